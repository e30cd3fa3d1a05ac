/*
 * Binds the group-checkout order row. After the shared base binding it hides the store labels and
 * shows the creation time, the bill amount and a status text whose color depends on the pay state.
 * It then runs a pay countdown for the row. The countdown lives in TimerManager under a key built
 * from the tab type and order number, and it is observed with the holder as lifecycle owner. Each
 * tick rewrites the status text, and at zero the timer is removed and the row is handed to
 * orderHelper.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.util.getItemView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderGroupBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderListHelper
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolView

class OrderListGroupContentBinder(orderHelper: OrderListHelper) : BaseOrderListItemBinder<OrderGroupBinderModel, BaseLifecycleViewHolder>(orderHelper) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseLifecycleViewHolder = BaseLifecycleViewHolder(parent.getItemView(R.layout.item_recycler_order_list_group))

    override fun bindLiveData(
        holder: BaseLifecycleViewHolder,
        item: OrderGroupBinderModel
    ) {
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: OrderGroupBinderModel) {
        super.convert(holder, data)
        // This runs after super.convert because the base may have shown these frames.
        // resetShopNameParams is run again so the name constraint matches the hidden state.
        ToolView.hideView(holder.getView<View>(R.id.fl_store_status), holder.getView<View>(R.id.fl_store_label))
        resetShopNameParams(holder)
        holder.setText(R.id.tv_order_create_time, context.getString(R.string.group_order_create_time_label) + ": " + data.orderBean.createTimeStr)
        holder.setText(R.id.tv_order_amount, context.getString(R.string.group_checkout_bill_amount) + ": " + BusinessPrice.parseMoneyWithCurrency(data.orderBean.currency, data.orderBean.fixedPrice))

        holder.getView<TextView>(R.id.tv_status).let {
            holder.setText(R.id.tv_status, data.orderBean.orderViewStatusStr)
            it.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (data.orderBean.isPayStatus() || data.orderBean.refundStatus == 15) R.color.c_f0840a else R.color.c_666666
                )
            )
        }

        processStatus4Pay(holder, data)
    }

    private fun processStatus4Pay(holder: BaseLifecycleViewHolder, data: OrderGroupBinderModel) {
        val orderBean = data.orderBean
        // The key joins the tab type and orderSn, so tab 2 and order "A1" give "2A1". The same
        // order in different tabs therefore gets separate timers.
        val timerKey = "${data.orderTabType}${data.orderBean.orderSn}"
        // Any timer already running under this key is removed first, so rebinding never leaves
        // two. Rows no longer in pay state end here with no timer.
        if (TimerManager.getInstance().containsKey(timerKey)) {
            TimerManager.getInstance().remove(timerKey)
        }
        if (orderBean.isPayStatus()) {
            // A non-positive countdown starts no timer, and the status text set in convert stays.
            if (orderBean.payCountDown <= 0L) {
                return
            }
            // payCountDown is in seconds, and the time passed since createTime, measured on
            // elapsedRealtime, is subtracted. For example, 900 s with 30 000 ms elapsed gives 870
            // 000 ms, ticking every 1000 ms.
            val countDown = orderBean.payCountDown * 1000 - (SystemClock.elapsedRealtime() - data.createTime)
            TimerManager.getInstance().start(timerKey, countDown, 1000).observe(holder) {
                updateCountTime(it, holder.getView(R.id.tv_status), data)
            }
        }
    }

    /**
     * && binds tighter than ||, so this means orderStatus 0, or orderStatus 1 with orderType 9.
     */
    private fun OrderListItemBean.isPayStatus() = orderStatus == 0 || orderStatus == 1 && orderType == 9

    private fun updateCountTime(time: Long, tvStatus: TextView, data: OrderGroupBinderModel) {
        // At or below zero the timer is dropped and orderHelper handles the timeout. The text is
        // still set afterwards.
        if (time <= 0) {
            TimerManager.getInstance().remove("${data.orderTabType}${data.orderBean.orderSn}")
            orderHelper.processOrderPayCountdownTimeout(data)
        }
        // Milliseconds are cut to whole seconds and formatted with an mm:ss pattern into the
        // wait-pay string, so 870 000 ms is passed as 870.
        tvStatus.text =
            context.getString(R.string.order_list_status_wait_pay_tips_simple, ToolDate.getFormatDate(time / 1000, "mm:ss"))
    }
}
