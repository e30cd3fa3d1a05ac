/*
 * Binds a pop-up tip layout that is inflated directly into a parent the caller must supply; that
 * parent becomes the root. The binding exposes a content ConstraintLayout, a RecyclerView and two
 * text views. bind resolves them in a fixed order and throws naming the first id it cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutNewcomerReceivedPopTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private LayoutNewcomerReceivedPopTipBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvContent,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvContent = rvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewcomerReceivedPopTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to inflate into and nothing to bind as the root, so the
    // call fails here and names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent right away, so no separate root
    // view exists to return.
    inflater.inflate(R.layout.layout_newcomer_received_pop_tip, parent);
    // bind searches all of parent's children, including any that were there before, so ids from
    // this layout must not repeat elsewhere in parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutNewcomerReceivedPopTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        // Example: if cl_content, rv_content and tv_tip are found but tv_title is not, id is
        // R.id.tv_title at the break and the exception names tv_title.
        break missingId;
      }

      // The root stays a plain View, so whatever type parent has is accepted without a cast.
      return new LayoutNewcomerReceivedPopTipBinding(rootView, clContent, rvContent, tvTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
