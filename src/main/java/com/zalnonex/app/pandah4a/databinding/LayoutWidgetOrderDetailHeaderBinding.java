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

/**
 * Holds direct references to the views of the order-detail header layout, looked up once in bind.
 * containerLayout and the private root are the same object.
 */
public final class LayoutWidgetOrderDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier orderTitleBarrier;

  @NonNull
  public final ConstraintLayout fastDeliveryRefundLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout deliveryMemberLabel;

  @NonNull
  public final ImageView copyDeliveryNumberIcon;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final ShapeableImageView deliveryRemarkImage;

  @NonNull
  public final ImageView refundFlagIcon;

  @NonNull
  public final ImageView tipsFlagIcon;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final MotionLayout orderTitleMotionLayout;

  @NonNull
  public final RecyclerView orderActionList;

  @NonNull
  public final CustomSpaceTextView deliverManNameText;

  @NonNull
  public final TextView deliveryNameText;

  @NonNull
  public final TextView fastDeliveryText;

  @NonNull
  public final TextView fastDeliveryRefundText;

  @NonNull
  public final TextView fastDeliveryRefundContentText;

  @NonNull
  public final TextView fastDeliveryRefundTitleText;

  @NonNull
  public final TextView orderTipsText;

  @NonNull
  public final TextView presaleDeliveryTimeTagText;

  @NonNull
  public final TextView refundExpandText;

  @NonNull
  public final TextView stateSubTitleText;

  @NonNull
  public final TextView stateTitleText;

  @NonNull
  public final View lineView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutWidgetOrderDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier orderTitleBarrier, @NonNull ConstraintLayout fastDeliveryRefundLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull FrameLayout deliveryMemberLabel,
      @NonNull ImageView copyDeliveryNumberIcon, @NonNull ImageView deliveryIcon,
      @NonNull ShapeableImageView deliveryRemarkImage, @NonNull ImageView refundFlagIcon,
      @NonNull ImageView tipsFlagIcon, @NonNull LinearLayout refundLayout,
      @NonNull MotionLayout orderTitleMotionLayout, @NonNull RecyclerView orderActionList,
      @NonNull CustomSpaceTextView deliverManNameText, @NonNull TextView deliveryNameText,
      @NonNull TextView fastDeliveryText, @NonNull TextView fastDeliveryRefundText,
      @NonNull TextView fastDeliveryRefundContentText,
      @NonNull TextView fastDeliveryRefundTitleText, @NonNull TextView orderTipsText,
      @NonNull TextView presaleDeliveryTimeTagText, @NonNull TextView refundExpandText,
      @NonNull TextView stateSubTitleText, @NonNull TextView stateTitleText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.orderTitleBarrier = orderTitleBarrier;
    this.fastDeliveryRefundLayout = fastDeliveryRefundLayout;
    this.containerLayout = containerLayout;
    this.deliveryMemberLabel = deliveryMemberLabel;
    this.copyDeliveryNumberIcon = copyDeliveryNumberIcon;
    this.deliveryIcon = deliveryIcon;
    this.deliveryRemarkImage = deliveryRemarkImage;
    this.refundFlagIcon = refundFlagIcon;
    this.tipsFlagIcon = tipsFlagIcon;
    this.refundLayout = refundLayout;
    this.orderTitleMotionLayout = orderTitleMotionLayout;
    this.orderActionList = orderActionList;
    this.deliverManNameText = deliverManNameText;
    this.deliveryNameText = deliveryNameText;
    this.fastDeliveryText = fastDeliveryText;
    this.fastDeliveryRefundText = fastDeliveryRefundText;
    this.fastDeliveryRefundContentText = fastDeliveryRefundContentText;
    this.fastDeliveryRefundTitleText = fastDeliveryRefundTitleText;
    this.orderTipsText = orderTipsText;
    this.presaleDeliveryTimeTagText = presaleDeliveryTimeTagText;
    this.refundExpandText = refundExpandText;
    this.stateSubTitleText = stateSubTitleText;
    this.stateTitleText = stateTitleText;
    this.lineView = lineView;
  }

  /**
   * Returns the view passed to bind, the same object exposed as containerLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that bind sees the new root alone. Passing parent still lets the
   * inflater build matching layout parameters. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static LayoutWidgetOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Unlike the other lookups, containerLayout is taken from
   * the root itself. The remaining views must exist as descendants under their ids.
   */
  @NonNull
  public static LayoutWidgetOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its id.
    int id;
    // After a break, id still holds the last id tried, so the error names the first absent view in
    // lookup order. Reordering the lookups changes which id is reported when several views are
    // missing.
    missingId: {
      // Helper views such as this Barrier are real children of the layout, so they are looked up
      // and required like any drawn view.
      id = ViewIds.barrier_order_title;
      Barrier orderTitleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleBarrier == null) {
        break missingId;
      }

      id = ViewIds.cl_fast_delivery_refund;
      ConstraintLayout fastDeliveryRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastDeliveryRefundLayout == null) {
        break missingId;
      }

      // The container is the root, not a child, so it is assigned without an id lookup.
      // findChildViewById searches only below the root and would not return it. This cast runs
      // before the remaining lookups. A root of another type therefore throws ClassCastException
      // here, even if later views are also absent.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ViewIds.fl_delivery_member_label;
      FrameLayout deliveryMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMemberLabel == null) {
        break missingId;
      }

      id = ViewIds.iv_copy_delivery_number;
      ImageView copyDeliveryNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyDeliveryNumberIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_delivery_icon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_delivery_remark;
      ShapeableImageView deliveryRemarkImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRemarkImage == null) {
        break missingId;
      }

      id = ViewIds.iv_refund_flag;
      ImageView refundFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundFlagIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_tips_flag;
      ImageView tipsFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsFlagIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_refund;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      // Only the MotionLayout itself is checked here. Views inside it that appear in this binding
      // are found by the same search over the whole subtree.
      id = ViewIds.ml_order_title;
      MotionLayout orderTitleMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleMotionLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_order_action;
      RecyclerView orderActionList = ViewBindings.findChildViewById(rootView, id);
      if (orderActionList == null) {
        break missingId;
      }

      id = ViewIds.tv_deliver_man_name;
      CustomSpaceTextView deliverManNameText = ViewBindings.findChildViewById(rootView, id);
      if (deliverManNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_name;
      TextView deliveryNameText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_fast_delivery;
      TextView fastDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (fastDeliveryText == null) {
        break missingId;
      }

      id = ViewIds.tv_fast_delivery_refund;
      TextView fastDeliveryRefundText = ViewBindings.findChildViewById(rootView, id);
      if (fastDeliveryRefundText == null) {
        break missingId;
      }

      id = ViewIds.tv_fast_delivery_refund_content;
      TextView fastDeliveryRefundContentText = ViewBindings.findChildViewById(rootView, id);
      if (fastDeliveryRefundContentText == null) {
        break missingId;
      }

      id = ViewIds.tv_fast_delivery_refund_title;
      TextView fastDeliveryRefundTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fastDeliveryRefundTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_tips;
      TextView orderTipsText = ViewBindings.findChildViewById(rootView, id);
      if (orderTipsText == null) {
        break missingId;
      }

      id = ViewIds.tv_pf_presale_delivery_time_tag;
      TextView presaleDeliveryTimeTagText = ViewBindings.findChildViewById(rootView, id);
      if (presaleDeliveryTimeTagText == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_expand;
      TextView refundExpandText = ViewBindings.findChildViewById(rootView, id);
      if (refundExpandText == null) {
        break missingId;
      }

      id = ViewIds.tv_state_sub_title;
      TextView stateSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stateSubTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_state_title;
      TextView stateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stateTitleText == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as containerLayout. Both fields therefore
      // refer to one view.
      return new LayoutWidgetOrderDetailHeaderBinding((ConstraintLayout) rootView,
          orderTitleBarrier, fastDeliveryRefundLayout, containerLayout, deliveryMemberLabel,
          copyDeliveryNumberIcon, deliveryIcon, deliveryRemarkImage, refundFlagIcon, tipsFlagIcon,
          refundLayout, orderTitleMotionLayout, orderActionList, deliverManNameText,
          deliveryNameText, fastDeliveryText, fastDeliveryRefundText, fastDeliveryRefundContentText,
          fastDeliveryRefundTitleText, orderTipsText, presaleDeliveryTimeTagText, refundExpandText,
          stateSubTitleText, stateTitleText, lineView);
    }
    // getResourceName gives the full "package:type/entry" form. For example, an absent divider
    // reports "<package>:id/v_line".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. It either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
