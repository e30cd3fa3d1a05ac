/*
 * Butter Knife binder for the fresh refund-order detail screen. The constructor runs one required
 * lookup per field in source: the scroll container, status and price texts, a RefundProcessView,
 * the goods RecyclerView, fee label and value pairs, order and refund number texts with their copy
 * buttons, and two Group views. It writes each result straight into the activity. unbind mirrors
 * that list, setting every one of those fields back to null after the target check. Any field
 * added to the activity must be added to both methods.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.ui.fresh.widget.view.RefundProcessView;
import com.hungrypanda.waimai.R;

public class FreshRefundOrderDetailActivity_ViewBinding implements Unbinder {
  private FreshRefundOrderDetailActivity target;

  @UiThread
  public FreshRefundOrderDetailActivity_ViewBinding(FreshRefundOrderDetailActivity target,
      View source) {
    this.target = target;

    // Lookups run in order and stop at the first missing or mistyped view, whose field name
    // appears in the thrown error.
    target.nsvOrderDetail = Utils.findRequiredViewAsType(source, R.id.nsv_order_detail, "field 'nsvOrderDetail'", NestedScrollView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // RefundProcessView is a custom view, so the layout's rpv_refund element must be that class or
    // a subclass.
    target.rpvRefund = Utils.findRequiredViewAsType(source, R.id.rpv_refund, "field 'rpvRefund'", RefundProcessView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.tvDeliveryFeeLabel = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee_label, "field 'tvDeliveryFeeLabel'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    target.tvTipsLabel = Utils.findRequiredViewAsType(source, R.id.tv_tips_label, "field 'tvTipsLabel'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvPackPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_pack_price_label, "field 'tvPackPriceLabel'", TextView.class);
    target.tvPackPrice = Utils.findRequiredViewAsType(source, R.id.tv_pack_price, "field 'tvPackPrice'", TextView.class);
    target.tvDifferencePriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_difference_price_label, "field 'tvDifferencePriceLabel'", TextView.class);
    target.tvDifferencePrice = Utils.findRequiredViewAsType(source, R.id.tv_difference_price, "field 'tvDifferencePrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvCopyOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_copy_order_sn, "field 'tvCopyOrderSn'", TextView.class);
    target.tvRefundSn = Utils.findRequiredViewAsType(source, R.id.tv_refund_sn, "field 'tvRefundSn'", TextView.class);
    target.tvCopyRefundSn = Utils.findRequiredViewAsType(source, R.id.tv_copy_refund_sn, "field 'tvCopyRefundSn'", TextView.class);
    target.clRefundProcess = Utils.findRequiredViewAsType(source, R.id.cl_refund_process, "field 'clRefundProcess'", ConstraintLayout.class);
    // The field grpRefundPrice is filled from id grp_refund_fee; the names differ, so search by
    // the id when changing the layout.
    target.grpRefundPrice = Utils.findRequiredViewAsType(source, R.id.grp_refund_fee, "field 'grpRefundPrice'", Group.class);
    target.tvRefundPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_refund_price_label, "field 'tvRefundPriceLabel'", TextView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvRefundSnLabel = Utils.findRequiredViewAsType(source, R.id.tv_refund_sn_label, "field 'tvRefundSnLabel'", TextView.class);
    // Group views from ConstraintLayout only reference other children, so binding this gives the
    // activity one handle for the refund amount views as a set.
    target.grpRefundAmount = Utils.findRequiredViewAsType(source, R.id.grp_refund_amount, "field 'grpRefundAmount'", Group.class);
    target.tvSmallOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_small_order_fee, "field 'tvSmallOrderFee'", TextView.class);
    target.tvPlatformServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_platform_service_price, "field 'tvPlatformServicePrice'", TextView.class);
  }

  /**
   * Must run after the activity no longer needs its views; afterwards every bound field is null
   * and touching one throws NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreshRefundOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The clearing list matches the binding list one for one, including grpRefundPrice and
    // grpRefundAmount.
    target.nsvOrderDetail = null;
    target.tvOrderStatus = null;
    target.tvStatusDesc = null;
    target.tvTotalPrice = null;
    target.rpvRefund = null;
    target.rvGoodsList = null;
    target.tvDeliveryFeeLabel = null;
    target.tvDeliveryFee = null;
    target.tvTipsLabel = null;
    target.tvTips = null;
    target.tvPackPriceLabel = null;
    target.tvPackPrice = null;
    target.tvDifferencePriceLabel = null;
    target.tvDifferencePrice = null;
    target.tvOrderSn = null;
    target.tvCopyOrderSn = null;
    target.tvRefundSn = null;
    target.tvCopyRefundSn = null;
    target.clRefundProcess = null;
    target.grpRefundPrice = null;
    target.tvRefundPriceLabel = null;
    target.tvOrderInfo = null;
    target.tvRefundSnLabel = null;
    target.grpRefundAmount = null;
    target.tvSmallOrderFee = null;
    target.tvPlatformServicePrice = null;
  }
}
