/*
 * Inflates and binds an order-list status row layout, exposing two images, a background container
 * and two text views. Both inflate overloads end in bind, which resolves iv_arrow_down,
 * iv_delivery_tool, ll_bg, tv_status_desc and tv_status_subtitle in that order. The first absent
 * id stops the lookups and is reported in a NullPointerException. The constructor runs only after
 * all five ids resolve.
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

public final class LayoutOrderListStatusRiderDeliveryIngBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivDeliveryTool;

  /**
   * Found by ll_bg but declared ConstraintLayout, so the lookup result is cast to that type. Any
   * other view class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomSpaceTextView statusDesc;

  @NonNull
  public final CustomSpaceTextView tvStatusSubtitle;

  private LayoutOrderListStatusRiderDeliveryIngBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivDeliveryTool,
      @NonNull ConstraintLayout background, @NonNull CustomSpaceTextView statusDesc,
      @NonNull CustomSpaceTextView tvStatusSubtitle) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivDeliveryTool = ivDeliveryTool;
    this.background = background;
    this.statusDesc = statusDesc;
    this.tvStatusSubtitle = tvStatusSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListStatusRiderDeliveryIngBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's layout parameters from the layout
    // file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderListStatusRiderDeliveryIngBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. attachToParent decides whether addView runs, and that
    // call needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_order_list_status_rider_delivery_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderListStatusRiderDeliveryIngBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id.
    int id;
    missingId: {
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

      id = ViewIds.ll_bg;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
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

      // The root is cast to ConstraintLayout only after all five children are found, so a missing
      // child is always reported first.
      return new LayoutOrderListStatusRiderDeliveryIngBinding((ConstraintLayout) rootView,
          ivArrowDown, ivDeliveryTool, background, statusDesc, tvStatusSubtitle);
    }
    // Example: if the two images are found and ll_bg is absent, id holds ll_bg and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
