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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of item_order_detail_refund_detail, the order detail's refund row:
 * the tip area, the refund flag and arrow icons, and the refund amount and state texts.
 */
public final class ItemOrderDetailRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRefundTip;

  @NonNull
  public final ImageView ivRefundFlag;

  @NonNull
  public final ImageView ivRefundRight;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundState;

  private ItemOrderDetailRefundDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRefundTip, @NonNull ImageView ivRefundFlag, @NonNull ImageView ivRefundRight, @NonNull TextView tvRefundPrice, @NonNull TextView tvRefundState) {
    this.rootView = rootView;
    this.clRefundTip = clRefundTip;
    this.ivRefundFlag = ivRefundFlag;
    this.ivRefundRight = ivRefundRight;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundState = tvRefundState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_order_detail_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailRefundDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cl_refund_tip;
      ConstraintLayout clRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (clRefundTip == null) {
        break missingId;
      }

      id = ViewIds.iv_refund_flag;
      ImageView ivRefundFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundFlag == null) {
        break missingId;
      }

      id = ViewIds.iv_refund_right;
      ImageView ivRefundRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundRight == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_state;
      TextView tvRefundState = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundState == null) {
        break missingId;
      }

      return new ItemOrderDetailRefundDetailBinding((ConstraintLayout) rootView, clRefundTip, ivRefundFlag, ivRefundRight, tvRefundPrice, tvRefundState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
