/*
 * Binds the refund order detail layout to typed, final fields for the order, refund, fee and goods
 * views, so screen code uses fields instead of repeated lookups. Each inflate overload inflates
 * the layout resource and hands its root to bind. bind resolves every required child id in a fixed
 * order and throws on the first missing one, naming it. Otherwise it builds the binding through
 * the private constructor. There is no shared mutable state, because every field is final and
 * assigned once.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.fresh.widget.view.RefundProcessView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Each instance covers one inflated hierarchy; binding the same root twice yields two objects that
 * refer to the same views.
 */
public final class ActivityFreshRefundOrderDetailBinding implements ViewBinding {
  /**
   * Private, reachable only via getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRefundInfo;

  @NonNull
  public final ConstraintLayout clRefundProcess;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to all the views
   * it references, so it is the one switch for showing or hiding that set together.
   */
  @NonNull
  public final Group grpRefundAmount;

  @NonNull
  public final Group grpRefundFee;

  /**
   * Required like every other field, so a layout variant without the scroll container cannot be
   * bound by this class.
   */
  @NonNull
  public final NestedScrollView nsvOrderDetail;

  @NonNull
  public final RefundProcessView rpvRefund;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager must be set by the caller
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCopyOrderSn;

  @NonNull
  public final TextView tvCopyRefundSn;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryFeeLabel;

  @NonNull
  public final TextView tvDifferencePrice;

  @NonNull
  public final TextView tvDifferencePriceLabel;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderProcess;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSnLabel;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPackPrice;

  @NonNull
  public final TextView tvPackPriceLabel;

  @NonNull
  public final TextView tvPlatformServicePrice;

  @NonNull
  public final TextView tvPlatformServicePriceLabel;

  @NonNull
  public final TextView tvRefundPriceLabel;

  @NonNull
  public final TextView tvRefundSn;

  @NonNull
  public final TextView tvRefundSnLabel;

  @NonNull
  public final TextView tvSmallOrderFee;

  @NonNull
  public final TextView tvSmallOrderFeeLabel;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsLabel;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineGoods;

  @NonNull
  public final View vLinePrice;

  /**
   * Private, so the only way to obtain an instance is through bind, which supplies a non-null view
   * for every parameter.
   */
  private ActivityFreshRefundOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefundInfo, @NonNull ConstraintLayout clRefundProcess,
      @NonNull Group grpRefundAmount, @NonNull Group grpRefundFee,
      @NonNull NestedScrollView nsvOrderDetail, @NonNull RefundProcessView rpvRefund,
      @NonNull RecyclerView rvGoodsList, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvCopyOrderSn, @NonNull TextView tvCopyRefundSn,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDeliveryFeeLabel,
      @NonNull TextView tvDifferencePrice, @NonNull TextView tvDifferencePriceLabel,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderProcess, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderSnLabel, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPackPrice, @NonNull TextView tvPackPriceLabel,
      @NonNull TextView tvPlatformServicePrice, @NonNull TextView tvPlatformServicePriceLabel,
      @NonNull TextView tvRefundPriceLabel, @NonNull TextView tvRefundSn,
      @NonNull TextView tvRefundSnLabel, @NonNull TextView tvSmallOrderFee,
      @NonNull TextView tvSmallOrderFeeLabel, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvTips, @NonNull TextView tvTipsLabel, @NonNull TextView tvTotalPrice,
      @NonNull View vLine, @NonNull View vLineGoods, @NonNull View vLinePrice) {
    this.rootView = rootView;
    this.clRefundInfo = clRefundInfo;
    this.clRefundProcess = clRefundProcess;
    this.grpRefundAmount = grpRefundAmount;
    this.grpRefundFee = grpRefundFee;
    this.nsvOrderDetail = nsvOrderDetail;
    this.rpvRefund = rpvRefund;
    this.rvGoodsList = rvGoodsList;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCopyOrderSn = tvCopyOrderSn;
    this.tvCopyRefundSn = tvCopyRefundSn;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryFeeLabel = tvDeliveryFeeLabel;
    this.tvDifferencePrice = tvDifferencePrice;
    this.tvDifferencePriceLabel = tvDifferencePriceLabel;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderProcess = tvOrderProcess;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnLabel = tvOrderSnLabel;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPackPrice = tvPackPrice;
    this.tvPackPriceLabel = tvPackPriceLabel;
    this.tvPlatformServicePrice = tvPlatformServicePrice;
    this.tvPlatformServicePriceLabel = tvPlatformServicePriceLabel;
    this.tvRefundPriceLabel = tvRefundPriceLabel;
    this.tvRefundSn = tvRefundSn;
    this.tvRefundSnLabel = tvRefundSnLabel;
    this.tvSmallOrderFee = tvSmallOrderFee;
    this.tvSmallOrderFeeLabel = tvSmallOrderFeeLabel;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTips = tvTips;
    this.tvTipsLabel = tvTipsLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.vLine = vLine;
    this.vLineGoods = vLineGoods;
    this.vLinePrice = vLinePrice;
  }

  /**
   * The narrowed return type lets callers treat the root as a ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because it passes attachToParent as false, this overload can never reach the addView call that
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityFreshRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Full form used by both entry points; the parent matters only for layout params and the
   * optional attach.
   */
  @NonNull
  public static ActivityFreshRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the attach decision in this method, so the parent's own
    // inflate rules never add the root.
    View root = inflater.inflate(LayoutIds.activity_fresh_refund_order_detail, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the constructor call casts it. A
   * different root type throws ClassCastException only after all 35 lookups have passed.
   */
  @NonNull
  public static ActivityFreshRefundOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that returned
    // null. For example, with cl_refund_info present and cl_refund_process absent, the block exits
    // with id = ViewIds.cl_refund_process.
    missingId: {
      // The order here fixes which id is reported; if several views are absent, only the first in
      // this order appears in the message.
      id = ViewIds.cl_refund_info;
      ConstraintLayout clRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfo == null) {
        break missingId;
      }

      id = ViewIds.cl_refund_process;
      ConstraintLayout clRefundProcess = ViewBindings.findChildViewById(rootView, id);
      if (clRefundProcess == null) {
        break missingId;
      }

      id = ViewIds.grp_refund_amount;
      // findChildViewById is generic, so the declared type is checked only by the cast at this
      // assignment. An id attached to a different view class throws ClassCastException instead of
      // breaking out.
      Group grpRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (grpRefundAmount == null) {
        break missingId;
      }

      id = ViewIds.grp_refund_fee;
      Group grpRefundFee = ViewBindings.findChildViewById(rootView, id);
      if (grpRefundFee == null) {
        break missingId;
      }

      id = ViewIds.nsv_order_detail;
      NestedScrollView nsvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvOrderDetail == null) {
        break missingId;
      }

      id = ViewIds.rpv_refund;
      // Like Group above, a view with this id that is not a RefundProcessView fails at the
      // assignment, not through the missing-view path.
      RefundProcessView rpvRefund = ViewBindings.findChildViewById(rootView, id);
      if (rpvRefund == null) {
        break missingId;
      }

      id = ViewIds.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      // Same rule: the toolbar id must refer to a ToolbarExt, or the assignment throws
      // ClassCastException.
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_copy_order_sn;
      TextView tvCopyOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderSn == null) {
        break missingId;
      }

      id = ViewIds.tv_copy_refund_sn;
      TextView tvCopyRefundSn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRefundSn == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_fee_label;
      TextView tvDeliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_difference_price;
      TextView tvDifferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferencePrice == null) {
        break missingId;
      }

      id = ViewIds.tv_difference_price_label;
      TextView tvDifferencePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferencePriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_order_process;
      TextView tvOrderProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProcess == null) {
        break missingId;
      }

      id = ViewIds.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = ViewIds.tv_order_sn_label;
      TextView tvOrderSnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_pack_price;
      TextView tvPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_pack_price_label;
      TextView tvPackPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_platform_service_price;
      TextView tvPlatformServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformServicePrice == null) {
        break missingId;
      }

      id = ViewIds.tv_platform_service_price_label;
      TextView tvPlatformServicePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformServicePriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_price_label;
      TextView tvRefundPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_sn;
      TextView tvRefundSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSn == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_sn_label;
      TextView tvRefundSnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSnLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_small_order_fee;
      TextView tvSmallOrderFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallOrderFee == null) {
        break missingId;
      }

      id = ViewIds.tv_small_order_fee_label;
      TextView tvSmallOrderFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallOrderFeeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.tv_tips_label;
      TextView tvTipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      // The three divider lookups accept any View subclass, so for them only a missing id, never a
      // type mismatch, can stop binding.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = ViewIds.v_line_goods;
      View vLineGoods = ViewBindings.findChildViewById(rootView, id);
      if (vLineGoods == null) {
        break missingId;
      }

      id = ViewIds.v_line_price;
      View vLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (vLinePrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments follow the same order as the
      // constructor parameters, which are positional and must stay aligned when fields change.
      return new ActivityFreshRefundOrderDetailBinding((ConstraintLayout) rootView, clRefundInfo,
          clRefundProcess, grpRefundAmount, grpRefundFee, nsvOrderDetail, rpvRefund, rvGoodsList,
          toolbarExtMainView, tvCopyOrderSn, tvCopyRefundSn, tvDeliveryFee, tvDeliveryFeeLabel,
          tvDifferencePrice, tvDifferencePriceLabel, tvOrderInfo, tvOrderProcess, tvOrderSn,
          tvOrderSnLabel, tvOrderStatus, tvPackPrice, tvPackPriceLabel, tvPlatformServicePrice,
          tvPlatformServicePriceLabel, tvRefundPriceLabel, tvRefundSn, tvRefundSnLabel,
          tvSmallOrderFee, tvSmallOrderFeeLabel, tvStatusDesc, tvTips, tvTipsLabel, tvTotalPrice,
          vLine, vLineGoods, vLinePrice);
    }
    // Only a break reaches this line, so id always names the missing view. getResourceName gives
    // the package:type/entry form, and throwing means a partly bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
