/*
 * Binds a group-order row. It first runs the shared store, button and tip binding from
 * OrderListBaseBinder, then writes the group-specific creation time, paid amount and status text.
 * Store status and label frames are always hidden here, so the store-name constraint is recomputed
 * after hiding them. For a payable order with time left, a CountDownManager timer keyed by tab
 * type plus order number rewrites the status text each second, using the view holder as lifecycle
 * owner. At zero it asks the handler to refresh the order's progress.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder

import android.os.SystemClock
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderGroupBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter
import countdown.CountDownManager
import com.chad.library.adapter.base.util.getItemView
import app.order.status.OrderListButtonHandler
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.util.TimeFormatUtils

class OrderGroupBinder(orderHelper: OrderListButtonHandler) :
    OrderListBaseBinder<OrderGroupBinderModel, BaseLifecycleViewHolder>(orderHelper) {

    override fun bindLiveData(holder: BaseLifecycleViewHolder,
        item: OrderGroupBinderModel) {
    }

    public override fun onCreateViewHolder(parent: ViewGroup,
        viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(parent.getItemView(LayoutIds.item_recycler_order_list_group))
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: OrderGroupBinderModel) {
        super.bindItemCommon(holder, data)
        // bindItemCommon may have shown these frames and aligned the store name to them. Hiding
        // them leaves that alignment stale, so it is redone on the next line.
        ViewUtils.setViewsGone(holder.getView(ViewIds.fl_store_status),
            holder.getView(ViewIds.fl_store_label))
        adjustStoreNameConstraint(holder)
        holder.setText(ViewIds.tv_order_create_time,
            context.getString(StringIds.group_order_create_time_label) + ": " + data.orderBean.createTimeStr)
        holder.setText(ViewIds.tv_order_amount,
            context.getString(StringIds.group_checkout_bill_amount_pay_success) + ": " + PriceFormatter.concatPriceTextInt(data.orderBean.currency,
                data.orderBean.fixedPrice))
        val tvStatus = holder.getView<TextView>(ViewIds.tv_status)
        tvStatus.text = data.orderBean.orderViewStatusStr
        // Orange when the order is payable or refundStatus equals 15, grey otherwise.
        tvStatus.setTextColor(ContextCompat.getColor(context,
            if (!isPayable(data.orderBean) && data.orderBean.refundStatus != 15) ResourceIds.c_666666 else ResourceIds.c_f0840a))
        startCountdown(holder, data)
    }

    private fun startCountdown(viewHolder: BaseLifecycleViewHolder, item: OrderGroupBinderModel) {
        val order = item.orderBean
        val countdownKey = item.orderTabType.toString() + item.orderBean.orderSn
        // Rebinding the same order first cancels its running timer, so at most one timer per key
        // runs before a new one may start.
        if (CountDownManager.getInstance().isRunning(countdownKey)) {
            CountDownManager.getInstance().cancel(countdownKey)
        }
        if (isPayable(order) && order.payCountDown > 0) {
            // Time left is the server countdown minus the time since the model was created; e.g.
            // payCountDown 900 and 60,000 ms elapsed gives 900 * 1000 - 60,000 = 840,000 ms. The
            // subtraction assumes createTime came from SystemClock.elapsedRealtime.
            val diff = SystemClock.elapsedRealtime() - item.createTime
            val millisUntil = order.payCountDown * 1000 - diff
            CountDownManager.getInstance()
                .start(countdownKey, millisUntil, 1000)
                .observe(viewHolder) {
                    updateCountdown(it, viewHolder.getView(ViewIds.tv_status), item)
                }
        }
    }

    private fun updateCountdown(
        millisUntil: Long,
        tvStatus: TextView,
        item: OrderGroupBinderModel,
    ) {
        // At or below zero the timer is stopped and the handler re-requests progress. The text is
        // still written once with that final value.
        if (millisUntil <= 0) {
            CountDownManager.getInstance().cancel(item.orderTabType.toString() + item.orderBean.orderSn)
            orderHelper.requestOrderProgress(item)
        }
        val minuteStr: String = TimeFormatUtils.formatCountDown(millisUntil)
        tvStatus.text =
            context.getString(StringIds.order_list_status_wait_pay_tips_simple, minuteStr)
    }

    private fun isPayable(orderBean: OrderListItemBean): Boolean {
        // Payable means orderStatus 0, or orderStatus 1 together with orderType 9, since && binds
        // tighter than ||.
        return orderBean.orderStatus == 0
                || orderBean.orderStatus == 1 && orderBean.orderType == 9
    }

}
