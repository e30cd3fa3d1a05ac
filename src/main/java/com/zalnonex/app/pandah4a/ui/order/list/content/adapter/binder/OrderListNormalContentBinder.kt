package com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder

import android.os.SystemClock
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderNormalBinderModel
import com.ixrotix.panda.android.lib.tool.isEmptyText
import app.advert.PriceFormatter
import countdown.CountDownManager
import com.chad.library.adapter.base.util.getItemView
import app.order.status.OrderListButtonHandler
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.util.TimeFormatUtils

/**
 * Card for an order shown without a map: store header and buttons from the base binder, the status
 * with a pay countdown, the delivery time, the create time and the item count with the amount.
 */
class OrderListNormalContentBinder(orderHelper: OrderListButtonHandler) :
    OrderListBaseBinder<OrderNormalBinderModel, BaseLifecycleViewHolder>(orderHelper) {

    /**
     * Left empty; all binding happens in convert.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: OrderNormalBinderModel) {
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(parent.getItemView(LayoutIds.item_recycler_order_list_normal))
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: OrderNormalBinderModel) {
        super.bindItemCommon(holder, data)
        val orderBean = data.orderBean
        holder.setGone(ViewIds.tv_delivery_desc, orderBean.deliveryTime.isEmptyText())
        holder.setText(ViewIds.tv_delivery_desc, orderBean.deliveryTime)
        holder.setText(ViewIds.tv_order_create_time, orderBean.createTimeStr)
        holder.setText(ViewIds.tv_order_amount,
            context.getString(StringIds.order_list_product_number, orderBean.totalBuyCount.toString())
                    + " · " + PriceFormatter.concatPriceTextInt(orderBean.currency, orderBean.fixedPrice))
        val tvStatus = holder.getView<TextView>(ViewIds.tv_status)
        tvStatus.text = orderBean.orderViewStatusStr
        // Orange while payable or when refundStatus is 15, grey otherwise.
        tvStatus.setTextColor(ContextCompat.getColor(context,
            if (!isPayable(orderBean) && orderBean.refundStatus != 15) ResourceIds.c_666666 else ResourceIds.c_f0840a))
        startCountdown(holder, data)
    }

    private fun startCountdown(viewHolder: BaseLifecycleViewHolder, item: OrderNormalBinderModel) {
        val order = item.orderBean
        // Tab type and order number together, so the same order in two tabs runs separate timers.
        val countdownKey = item.orderTabType.toString() + order.orderSn
        if (CountDownManager.getInstance().isRunning(countdownKey)) {
            CountDownManager.getInstance().cancel(countdownKey)
        }
        if (isPayable(order) && order.payCountDown > 0) {
            // payCountDown is in seconds and counts from item.createTime.
            val millisUntil = order.payCountDown * 1000 - (SystemClock.elapsedRealtime() - item.createTime)
            CountDownManager.getInstance()
                .start(countdownKey, millisUntil, 1000)
                .observe(viewHolder) {
                    updateCountdown(it, viewHolder.getView(ViewIds.tv_status), item, countdownKey)
                }
        }
    }

    private fun updateCountdown(millisUntil: Long, tvStatus: TextView, item: OrderNormalBinderModel, countdownKey: String) {
        // At zero the timer stops and the order progress is requested.
        if (millisUntil <= 0) {
            CountDownManager.getInstance().cancel(countdownKey)
            orderHelper.requestOrderProgress(item)
        }
        val minuteStr: String = TimeFormatUtils.formatCountDown(millisUntil)
        tvStatus.text = context.getString(StringIds.order_list_status_wait_pay_tips_simple, minuteStr)
    }

    /**
     * Payable means status 0 (waiting for payment).
     */
    private fun isPayable(orderBean: OrderListItemBean): Boolean {
        return orderBean.orderStatus == 0
    }
}
