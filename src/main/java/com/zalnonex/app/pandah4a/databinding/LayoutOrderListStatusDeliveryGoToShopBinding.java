/*
 * Inflates and binds an order-list status row layout, giving typed access to a background
 * container, two images and two text views. Either inflate overload ends in bind, which resolves
 * five ids in a fixed order. The binding is built only when every one of them is found. The fields
 * are final, so a binding always refers to the views that were present at bind time.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutOrderListStatusDeliveryGoToShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from cl_bg and must be a ConstraintLayout, since the generic lookup's result is cast to
   * this type when it is assigned.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivDeliveryTool;

  @NonNull
  public final CustomSpaceTextView statusDesc;

  @NonNull
  public final CustomSpaceTextView tvStatusSubtitle;

  private LayoutOrderListStatusDeliveryGoToShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivDeliveryTool, @NonNull CustomSpaceTextView statusDesc,
      @NonNull CustomSpaceTextView tvStatusSubtitle) {
    this.rootView = rootView;
    this.background = background;
    this.ivArrowDown = ivArrowDown;
    this.ivDeliveryTool = ivDeliveryTool;
    this.statusDesc = statusDesc;
    this.tvStatusSubtitle = tvStatusSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListStatusDeliveryGoToShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated detached, without a parent's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderListStatusDeliveryGoToShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's LayoutParams without
    // adding it. The following addView does the adding and needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.layout_order_list_status_delivery_go_to_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderListStatusDeliveryGoToShopBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.cl_bg;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = ViewIds.iv_delivery_tool;
      ImageView ivDeliveryTool = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryTool == null) {
        break missingId;
      }

      id = ViewIds.tv_status_desc;
      CustomSpaceTextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_status_subtitle;
      CustomSpaceTextView tvStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSubtitle == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast of the root to ConstraintLayout is the
      // last check.
      return new LayoutOrderListStatusDeliveryGoToShopBinding((ConstraintLayout) rootView,
          background, ivArrowDown, ivDeliveryTool, statusDesc, tvStatusSubtitle);
    }
    // Example: if cl_bg and iv_arrow_down resolve but iv_delivery_tool does not, id stays
    // iv_delivery_tool and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
