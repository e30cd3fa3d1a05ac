/*
 * Connects the item_recycler_fresh_home_notice layout to typed fields for one image view and one
 * text view. inflate builds the view tree and passes its root to bind. bind looks up each required
 * child by id. It either returns a binding that holds those children or throws an exception naming
 * the first id it could not find. The binding keeps only these references and no other state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerFreshHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvNotice;

  private ItemRecyclerFreshHomeNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotice, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivNotice = ivNotice;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFreshHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreshHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind expects; parent still supplies layout params, and addView below
    // attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_recycler_fresh_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreshHomeNoticeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException instead
      // of returning a binding.
      return new ItemRecyclerFreshHomeNoticeBinding((ConstraintLayout) rootView, ivNotice,
          tvNotice);
    }
    // Reached only through a break, with id still set to the missing view; if iv_notice is present
    // but tv_notice is absent, the message ends with the resource name of tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
