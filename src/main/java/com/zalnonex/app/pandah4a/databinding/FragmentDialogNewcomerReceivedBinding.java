/*
 * Binds the seven required views of the fragment_dialog_newcomer_received layout to typed fields.
 * inflate builds the tree and passes its root to bind, which looks each id up under the root and
 * builds the binding only when all are found; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class FragmentDialogNewcomerReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The tv_use text view; the field name does not follow its id.
   */
  @NonNull
  public final TextView useNow;

  private FragmentDialogNewcomerReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView rvContent, @NonNull TextView useNow) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.ivTopBg = ivTopBg;
    this.rvContent = rvContent;
    this.useNow = useNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with parent for layout params but not attached. It is then added only if
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentDialogNewcomerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_dialog_newcomer_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from cl_content to tv_use, and id is updated before each one, so on
   * break it names the view that was null. For example, with clContent, clTitle and ivClose
   * present but iv_top absent, the error reports ViewIds.iv_top.
   */
  @NonNull
  public static FragmentDialogNewcomerReceivedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = ViewIds.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_use;
      TextView useNow = ViewBindings.findChildViewById(rootView, id);
      if (useNow == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. rootView itself must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentDialogNewcomerReceivedBinding((ConstraintLayout) rootView, clContent,
          clTitle, ivClose, ivTop, ivTopBg, rvContent, useNow);
    }
    // Converts the failing id to its resource name so the NullPointerException message says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
