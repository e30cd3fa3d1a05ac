/*
 * Binds the order-detail info layout, whose root must be a ConstraintLayout, to eleven typed child
 * references, all of them required. inflate builds the tree and passes its root to bind, or
 * callers can bind an already inflated tree directly. bind looks children up in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutWidgetOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderProgress;

  @NonNull
  public final ImageView ivCpyOrderSn;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderCreateTimeTitle;

  @NonNull
  public final TextView tvOrderInfoTitle;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderPayTypeTitle;

  @NonNull
  public final TextView tvOrderProgress;

  @NonNull
  public final TextView tvOrderProgressDetail;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSnTitle;

  /**
   * Assigns references without checks; only bind calls it, after confirming each view exists.
   */
  private LayoutWidgetOrderDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderProgress, @NonNull ImageView ivCpyOrderSn,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderCreateTimeTitle,
      @NonNull TextView tvOrderInfoTitle, @NonNull TextView tvOrderPayType,
      @NonNull TextView tvOrderPayTypeTitle, @NonNull TextView tvOrderProgress,
      @NonNull TextView tvOrderProgressDetail, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderSnTitle) {
    this.rootView = rootView;
    this.clOrderProgress = clOrderProgress;
    this.ivCpyOrderSn = ivCpyOrderSn;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderCreateTimeTitle = tvOrderCreateTimeTitle;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderPayTypeTitle = tvOrderPayTypeTitle;
    this.tvOrderProgress = tvOrderProgress;
    this.tvOrderProgressDetail = tvOrderProgressDetail;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnTitle = tvOrderSnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static LayoutWidgetOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while keeping the returned view the layout's
    // own root. Attachment then happens only through the addView below.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so a break reports the failing one. For example, if
      // tv_order_pay_type is absent, the five lookups before it succeed and the message names
      // tv_order_pay_type.
      id = ViewIds.cl_order_progress;
      ConstraintLayout clOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (clOrderProgress == null) {
        break missingId;
      }

      id = ViewIds.iv_cpy_order_sn;
      ImageView ivCpyOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (ivCpyOrderSn == null) {
        break missingId;
      }

      id = ViewIds.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tv_order_create_time_title;
      TextView tvOrderCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTimeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_order_info_title;
      TextView tvOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_order_pay_type;
      TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = ViewIds.tv_order_pay_type_title;
      TextView tvOrderPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayTypeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_order_progress;
      TextView tvOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProgress == null) {
        break missingId;
      }

      id = ViewIds.tv_order_progress_detail;
      TextView tvOrderProgressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProgressDetail == null) {
        break missingId;
      }

      id = ViewIds.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = ViewIds.tv_order_sn_title;
      TextView tvOrderSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. Most arguments are TextViews, so their order must
      // match the constructor exactly, because a swap would still compile.
      return new LayoutWidgetOrderDetailInfoBinding((ConstraintLayout) rootView, clOrderProgress,
          ivCpyOrderSn, tvOrderCreateTime, tvOrderCreateTimeTitle, tvOrderInfoTitle,
          tvOrderPayType, tvOrderPayTypeTitle, tvOrderProgress, tvOrderProgressDetail,
          tvOrderSn, tvOrderSnTitle);
    }
    // getResourceName converts the failing id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing prevents callers from ever receiving a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
