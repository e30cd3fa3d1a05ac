/*
 * Gives typed access to the views of the group recommend product description dialog layout, so
 * callers need no id lookups of their own. inflate builds the view tree from the layout resource
 * and passes it to bind; a caller that already has the tree calls bind directly. bind checks six
 * child views in a fixed order and builds the instance only when all of them exist. The instance
 * holds just those views, and getRoot returns the FrameLayout they were found under.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogGroupRecommendProductDescBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductSubTitle;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed that all six views
   * exist.
   */
  private FragmentDialogGroupRecommendProductDescBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivProductIcon, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductSubTitle, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivProductIcon = ivProductIcon;
    this.tvProductDesc = tvProductDesc;
    this.tvProductSubTitle = tvProductSubTitle;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGroupRecommendProductDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below does any attaching.
    View root = inflater.inflate(LayoutIds.fragment_dialog_group_recommend_product_desc, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGroupRecommendProductDescBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. If
    // cl_content and iv_close are both absent, the error names cl_content because it is checked
    // first.
    int id;
    missingId: {
      id = ViewIds.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_product_sub_title;
      TextView tvProductSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A tree whose root is another view type fails here with a
      // ClassCastException, even when all six children were found.
      return new FragmentDialogGroupRecommendProductDescBinding((FrameLayout) rootView, clContent,
          ivClose, ivProductIcon, tvProductDesc, tvProductSubTitle, tvProductTitle);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
