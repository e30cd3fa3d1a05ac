/*
 * Exposes the views of the fresh refund order detail layout as extension properties on
 * FreshRefundOrderDetailsActivity, so the activity can reach each view by name without keeping its
 * own binding field. Every property reads through holder. holder asks the shared
 * DefaultViewBindingFactory for the ActivityFreshRefundOrderDetailBinding belonging to this
 * activity, and passes an inflate lambda for when the factory has to build one. The properties add
 * no logic: each one returns the matching binding field, so its type follows the generated
 * binding.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zalnonex.app.pandah4a.databinding.ActivityFreshRefundOrderDetailBinding
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.RefundProcessView
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Passes the activity itself and a lambda that inflates the layout with attachToParent set to
 * false, so the inflater does not add the new view to root, and placing it is left to whoever uses
 * the binding. Every property below calls this getter on each read instead of storing the result.
 */
val FreshRefundOrderDetailsActivity.holder: ActivityFreshRefundOrderDetailBinding
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder<ActivityFreshRefundOrderDetailBinding>(
            this
        ) { inflater: LayoutInflater, root: ViewGroup? ->
            ActivityFreshRefundOrderDetailBinding.inflate(inflater, root, false)
        }

val FreshRefundOrderDetailsActivity.clRefundInfo: ConstraintLayout
    get() = holder.clRefundInfo

val FreshRefundOrderDetailsActivity.clRefundProcess: ConstraintLayout
    get() = holder.clRefundProcess

/**
 * Group is a ConstraintLayout helper, so setting its visibility shows or hides all the views it
 * references at once. This one and grpRefundFee let their sets of views be toggled as a unit
 * instead of one view at a time.
 */
val FreshRefundOrderDetailsActivity.grpRefundAmount: Group
    get() = holder.grpRefundAmount

val FreshRefundOrderDetailsActivity.grpRefundFee: Group
    get() = holder.grpRefundFee

val FreshRefundOrderDetailsActivity.nsvOrderDetail: NestedScrollView
    get() = holder.nsvOrderDetail

/**
 * Typed as the app's own RefundProcessView rather than a platform view, so callers get that
 * widget's API directly.
 */
val FreshRefundOrderDetailsActivity.rpvRefund: RefundProcessView
    get() = holder.rpvRefund

val FreshRefundOrderDetailsActivity.rvGoodsList: RecyclerView
    get() = holder.rvGoodsList

val FreshRefundOrderDetailsActivity.toolbarExtMainView: ToolbarExt
    get() = holder.toolbarExtMainView

val FreshRefundOrderDetailsActivity.tvCopyOrderSn: TextView
    get() = holder.tvCopyOrderSn

val FreshRefundOrderDetailsActivity.tvCopyRefundSn: TextView
    get() = holder.tvCopyRefundSn

/**
 * From here on, most text views come in pairs, a value and its matching Label, which the binding
 * keeps as separate fields that can be set or hidden independently.
 */
val FreshRefundOrderDetailsActivity.tvDeliveryFee: TextView
    get() = holder.tvDeliveryFee

val FreshRefundOrderDetailsActivity.tvDeliveryFeeLabel: TextView
    get() = holder.tvDeliveryFeeLabel

val FreshRefundOrderDetailsActivity.tvDifferencePrice: TextView
    get() = holder.tvDifferencePrice

val FreshRefundOrderDetailsActivity.tvDifferencePriceLabel: TextView
    get() = holder.tvDifferencePriceLabel

val FreshRefundOrderDetailsActivity.tvOrderInfo: TextView
    get() = holder.tvOrderInfo

val FreshRefundOrderDetailsActivity.tvOrderProcess: TextView
    get() = holder.tvOrderProcess

val FreshRefundOrderDetailsActivity.tvOrderSn: TextView
    get() = holder.tvOrderSn

val FreshRefundOrderDetailsActivity.tvOrderSnLabel: TextView
    get() = holder.tvOrderSnLabel

val FreshRefundOrderDetailsActivity.tvOrderStatus: TextView
    get() = holder.tvOrderStatus

val FreshRefundOrderDetailsActivity.tvPackPrice: TextView
    get() = holder.tvPackPrice

val FreshRefundOrderDetailsActivity.tvPackPriceLabel: TextView
    get() = holder.tvPackPriceLabel

val FreshRefundOrderDetailsActivity.tvPlatformServicePrice: TextView
    get() = holder.tvPlatformServicePrice

val FreshRefundOrderDetailsActivity.tvPlatformServicePriceLabel: TextView
    get() = holder.tvPlatformServicePriceLabel

val FreshRefundOrderDetailsActivity.tvRefundPriceLabel: TextView
    get() = holder.tvRefundPriceLabel

val FreshRefundOrderDetailsActivity.tvRefundSn: TextView
    get() = holder.tvRefundSn

val FreshRefundOrderDetailsActivity.tvRefundSnLabel: TextView
    get() = holder.tvRefundSnLabel

val FreshRefundOrderDetailsActivity.tvSmallOrderFee: TextView
    get() = holder.tvSmallOrderFee

val FreshRefundOrderDetailsActivity.tvSmallOrderFeeLabel: TextView
    get() = holder.tvSmallOrderFeeLabel

val FreshRefundOrderDetailsActivity.tvStatusDesc: TextView
    get() = holder.tvStatusDesc

val FreshRefundOrderDetailsActivity.tvTips: TextView
    get() = holder.tvTips

val FreshRefundOrderDetailsActivity.tvTipsLabel: TextView
    get() = holder.tvTipsLabel

val FreshRefundOrderDetailsActivity.tvTotalPrice: TextView
    get() = holder.tvTotalPrice

/**
 * The divider properties are returned as plain View, matching how the binding types them.
 */
val FreshRefundOrderDetailsActivity.vLine: View
    get() = holder.vLine

val FreshRefundOrderDetailsActivity.vLineGoods: View
    get() = holder.vLineGoods

val FreshRefundOrderDetailsActivity.vLinePrice: View
    get() = holder.vLinePrice
