/*
 * Binds the order-detail header layout, whose root must be a ConstraintLayout, to typed fields so
 * callers can update its views without lookups of their own. inflate builds the tree and passes
 * its root to bind. bind then resolves each required child by id in a fixed order and aborts with
 * a NullPointerException naming the first missing id. Two more references, barrierDeliveryMan and
 * clOrderTop, are resolved separately inside the constructor and are not required, so they stay
 * null when the inflated tree lacks them. containerLayout and the private root are the same view
 * object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutWidgetOrderDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierOrderTitle;

  /**
   * Looked up in the constructor by id (barrier_delivery_man, cl_order_top).
   */
  public final Barrier barrierDeliveryMan;

  public final ConstraintLayout clOrderTop;

  @NonNull
  public final ConstraintLayout clFastDeliveryRefund;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Bound from the id fl_delivery_member_label, whose name does not match this field's name.
   * Renaming that id in the layout makes bind fail at this lookup.
   */
  @NonNull
  public final FrameLayout deliveryMemberLabel;

  @NonNull
  public final ImageView ivCopyDeliveryNumber;

  @NonNull
  public final ImageView ivDeliveryIcon;

  @NonNull
  public final ShapeableImageView ivDeliveryRemark;

  @NonNull
  public final ImageView ivRefundFlag;

  @NonNull
  public final ImageView ivTipsFlag;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final MotionLayout mlOrderTitle;

  @NonNull
  public final RecyclerView rvOrderAction;

  @NonNull
  public final CustomSpaceTextView tvDeliverManName;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvFastDelivery;

  @NonNull
  public final TextView tvFastDeliveryRefund;

  @NonNull
  public final TextView tvFastDeliveryRefundContent;

  @NonNull
  public final TextView tvFastDeliveryRefundTitle;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPfPresaleDeliveryTimeTag;

  @NonNull
  public final TextView tvRefundExpand;

  @NonNull
  public final TextView tvStateSubTitle;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final View vLine;

  /**
   * Receives every required view as an argument, but resolves the two optional ones itself after
   * the required fields are set.
   */
  private LayoutWidgetOrderDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOrderTitle, @NonNull ConstraintLayout clFastDeliveryRefund,
      @NonNull ConstraintLayout containerLayout, @NonNull FrameLayout deliveryMemberLabel,
      @NonNull ImageView ivCopyDeliveryNumber, @NonNull ImageView ivDeliveryIcon,
      @NonNull ShapeableImageView ivDeliveryRemark, @NonNull ImageView ivRefundFlag,
      @NonNull ImageView ivTipsFlag, @NonNull LinearLayout llRefund,
      @NonNull MotionLayout mlOrderTitle, @NonNull RecyclerView rvOrderAction,
      @NonNull CustomSpaceTextView tvDeliverManName, @NonNull TextView tvDeliveryName,
      @NonNull TextView tvFastDelivery, @NonNull TextView tvFastDeliveryRefund,
      @NonNull TextView tvFastDeliveryRefundContent,
      @NonNull TextView tvFastDeliveryRefundTitle, @NonNull TextView tvOrderTips,
      @NonNull TextView tvPfPresaleDeliveryTimeTag, @NonNull TextView tvRefundExpand,
      @NonNull TextView tvStateSubTitle, @NonNull TextView tvStateTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.barrierOrderTitle = barrierOrderTitle;
    this.clFastDeliveryRefund = clFastDeliveryRefund;
    this.containerLayout = containerLayout;
    this.deliveryMemberLabel = deliveryMemberLabel;
    this.ivCopyDeliveryNumber = ivCopyDeliveryNumber;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.ivDeliveryRemark = ivDeliveryRemark;
    this.ivRefundFlag = ivRefundFlag;
    this.ivTipsFlag = ivTipsFlag;
    this.llRefund = llRefund;
    this.mlOrderTitle = mlOrderTitle;
    this.rvOrderAction = rvOrderAction;
    this.tvDeliverManName = tvDeliverManName;
    this.tvDeliveryName = tvDeliveryName;
    this.tvFastDelivery = tvFastDelivery;
    this.tvFastDeliveryRefund = tvFastDeliveryRefund;
    this.tvFastDeliveryRefundContent = tvFastDeliveryRefundContent;
    this.tvFastDeliveryRefundTitle = tvFastDeliveryRefundTitle;
    this.tvOrderTips = tvOrderTips;
    this.tvPfPresaleDeliveryTimeTag = tvPfPresaleDeliveryTimeTag;
    this.tvRefundExpand = tvRefundExpand;
    this.tvStateSubTitle = tvStateSubTitle;
    this.tvStateTitle = tvStateTitle;
    this.vLine = vLine;
    // Uses rootView.findViewById with the app's R ids instead of ViewIds. Unlike
    // findChildViewById, this can also match the root itself. The result is stored without a
    // check, so bind never fails because these two are absent.
    this.barrierDeliveryMan = rootView.findViewById(com.zalnonex.app.pandah4a.R.id.barrier_delivery_man);
    this.clOrderTop = rootView.findViewById(com.zalnonex.app.pandah4a.R.id.cl_order_top);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it without
   * a check.
   */
  @NonNull
  public static LayoutWidgetOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while
    // attachment is left to the explicit addView. The value passed to bind is therefore always the
    // header's own root.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its id.
    int id;
    // The label keeps the found locals inside the block, so the shared error path after it needs
    // only id.
    missingId: {
      // id is updated before every lookup so a break reports the exact failure. For example, if
      // iv_refund_flag is absent, the six lookups before it succeed and the message names
      // iv_refund_flag.
      id = ViewIds.barrier_order_title;
      Barrier barrierOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrderTitle == null) {
        break missingId;
      }

      id = ViewIds.cl_fast_delivery_refund;
      ConstraintLayout clFastDeliveryRefund = ViewBindings.findChildViewById(rootView, id);
      if (clFastDeliveryRefund == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even if later children are also missing. id is left
      // unchanged because the root needs no lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The id here is fl_delivery_member_label even though the field is deliveryMemberLabel, so
      // search the layout for this id, not the field name.
      id = ViewIds.fl_delivery_member_label;
      FrameLayout deliveryMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMemberLabel == null) {
        break missingId;
      }

      id = ViewIds.iv_copy_delivery_number;
      ImageView ivCopyDeliveryNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyDeliveryNumber == null) {
        break missingId;
      }

      id = ViewIds.iv_delivery_icon;
      ImageView ivDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_delivery_remark;
      ShapeableImageView ivDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryRemark == null) {
        break missingId;
      }

      id = ViewIds.iv_refund_flag;
      ImageView ivRefundFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundFlag == null) {
        break missingId;
      }

      id = ViewIds.iv_tips_flag;
      ImageView ivTipsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsFlag == null) {
        break missingId;
      }

      id = ViewIds.ll_refund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = ViewIds.ml_order_title;
      MotionLayout mlOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mlOrderTitle == null) {
        break missingId;
      }

      id = ViewIds.rv_order_action;
      RecyclerView rvOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderAction == null) {
        break missingId;
      }

      id = ViewIds.tv_deliver_man_name;
      CustomSpaceTextView tvDeliverManName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverManName == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = ViewIds.tv_fast_delivery;
      TextView tvFastDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDelivery == null) {
        break missingId;
      }

      id = ViewIds.tv_fast_delivery_refund;
      TextView tvFastDeliveryRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDeliveryRefund == null) {
        break missingId;
      }

      id = ViewIds.tv_fast_delivery_refund_content;
      TextView tvFastDeliveryRefundContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDeliveryRefundContent == null) {
        break missingId;
      }

      id = ViewIds.tv_fast_delivery_refund_title;
      TextView tvFastDeliveryRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDeliveryRefundTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_order_tips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = ViewIds.tv_pf_presale_delivery_time_tag;
      TextView tvPfPresaleDeliveryTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPfPresaleDeliveryTimeTag == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_expand;
      TextView tvRefundExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundExpand == null) {
        break missingId;
      }

      id = ViewIds.tv_state_sub_title;
      TextView tvStateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root is passed twice, once as
      // rootView and once as containerLayout. Argument order must follow the constructor exactly,
      // because many neighbouring parameters are TextViews and a swap would still compile.
      return new LayoutWidgetOrderDetailHeaderBinding((ConstraintLayout) rootView,
          barrierOrderTitle, clFastDeliveryRefund, containerLayout, deliveryMemberLabel,
          ivCopyDeliveryNumber, ivDeliveryIcon, ivDeliveryRemark, ivRefundFlag, ivTipsFlag,
          llRefund, mlOrderTitle, rvOrderAction, tvDeliverManName,
          tvDeliveryName, tvFastDelivery, tvFastDeliveryRefund, tvFastDeliveryRefundContent,
          tvFastDeliveryRefundTitle, tvOrderTips, tvPfPresaleDeliveryTimeTag, tvRefundExpand,
          tvStateSubTitle, tvStateTitle, vLine);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever holding a header binding with a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
