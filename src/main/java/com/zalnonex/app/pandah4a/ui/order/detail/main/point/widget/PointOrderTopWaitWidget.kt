/*
 * Drives the top area of a point order that still awaits payment: a countdown line, a pay button
 * and a cancel button. The countdown text is first set from orderBean.remainTime and then kept
 * current by observing widgetState.waitPayTimeCount, which also gates the pay click. Paying goes
 * through an activity stack lookup, sets the isPay flag on the screen's view params and navigates
 * to the payment activity, clearing the flag first. Cancelling asks for confirmation, then hands
 * the order number and a success message to the view model's showMessageAndRefresh.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.widget

import android.app.Activity
import android.view.View
import app.flags.ActivityStack
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.PointOrderDetailActivity
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.holder.WidgetViewHolder
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.base.util.TimeFormatUtils

class PointOrderTopWaitWidget : PointOrderBaseTop() {

    override fun getInnerLayoutId(): Int {
        return LayoutIds.layout_ponit_order_wait_pay_info
    }

    private fun bindWaitPayView(holder: BaseViewHolder) {
        // Initial text comes from orderBean.remainTime. The observer in onBindView overwrites it
        // on each countdown emission.
        holder.setText(ViewIds.tv_count_down, formatCountDown(orderBean.remainTime))
        holder.getView<View>(ViewIds.btn_pay).setOnClickListener {
            this@PointOrderTopWaitWidget.handlePayClick()
        }

        holder.getView<View>(ViewIds.btn_cancel).setOnClickListener {
            this@PointOrderTopWaitWidget.showCancelDialog()
        }
    }

    private fun handlePayClick() {
        val value = widgetState.waitPayTimeCount.value
        // A null count is treated as 0, so a tap before the first emission shows the timeout
        // toast. For example, 0 or null shows the toast, while 30 proceeds.
        if ((value ?: 0L) <= 0L) {
            msgBox.showToast(StringIds.pay_payment_timeout)
        } else {

            // When the lookup finds no earlier order detail activity, ifPresent does nothing and
            // the tap has no effect.
            ActivityStack.getInstance()
                .findPreviousActivityOptional(this::isOrderDetailActivity)
                .ifPresent(this::onPreviousActivityFound)

        }
    }

    private fun isOrderDetailActivity(activity: Activity) = activity is PointOrderDetailActivity

    private fun onPreviousActivityFound(activity: Activity?) {
        if (activity is PaymentActivity) {
            naviService.back()
        } else {
            val orderDetailsViewParams = this.activity.viewParams
            orderDetailsViewParams.isPay = true
            jumpToPayment()
        }
    }

    private fun jumpToPayment() {
        // The flag is cleared before navigating, so a repeated call without a new isPay=true does
        // not open a second payment screen; an inactive activity skips navigation and keeps the
        // flag.
        if (activity.isActive() && activity.viewParams.isPay) {
            activity.viewParams.isPay = false
            val paymentViewParams = PaymentViewParams(activity as BaseFrontOfPaymentActivity<*, *>)
            paymentViewParams.sourceType = 4
            paymentViewParams.orderSn = orderBean.orderSn
            paymentViewParams.shopId = orderBean.shopId
            paymentViewParams.paymentChannel = 1
            naviService.navigateTo("/app/ui/pay/main/PaymentActivity", paymentViewParams)
        }
    }

    private fun formatCountDown(futureTime: Long): String {
        // Any value at or below zero shows the timeout text instead of a label. For example, 0
        // gives pay_payment_timeout, while a positive remainder is formatted into
        // pay_count_down_label.
        return if (futureTime > 0) {
            activity.getString(
                StringIds.pay_count_down_label,
                TimeFormatUtils.formatCountDown(futureTime)
            )
        } else {
            activity.getString(StringIds.pay_payment_timeout)
        }
    }

    private fun setCountDownText(holder: BaseViewHolder, s: Long) {
        holder.setText(ViewIds.tv_count_down, formatCountDown(s))
    }

    private fun showCancelDialog() {
        naviService.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(StringIds.order_detail_cancel_order_tip)
                .setNegativeBtnTextRes(StringIds.string_think_again)
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                // Runs only for result code 2052; other dialog results leave the order untouched.
                this@PointOrderTopWaitWidget.viewModel.showMessageAndRefresh(
                    orderBean.orderSn,
                    StringIds.order_cancel_success
                )
            }
        }

    }

    public override fun onBindView(holder: WidgetViewHolder) {
        super.onBindView(holder)
        bindWaitPayView(holder)
        widgetState.waitPayTimeCount.observe(this) {
            //限时倒计时
            setCountDownText(holder, it)
        }
    }
}
