/*
 * Binds the revised checkout payment row. It shows the same method name, promotion texts and
 * switch icon as PayMethodBinder, plus a gateway discount amount. For a selected method that
 * supports a gateway discount, the order total plus any allowed tip goes through
 * BusinessPay.getOtherFinalPrice and is scaled by gatewayDiscount. The difference is then shown as
 * a signed amount.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.pay

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.PayMethodBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPay
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.ToolMath
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import kotlin.math.abs
import kotlin.math.roundToLong

class PayMethodRevisionBinder : QuickItemBinder<PayMethodBinderModel>() {

    override fun getLayoutId(): Int = R.layout.layout_check_out_pay_method_revision

    override fun convert(holder: BaseViewHolder, data: PayMethodBinderModel) {
        val paySelected = BusinessCheckOutOrder.getCurrentSelectedPay(data.paymentBean)
        holder.setText(R.id.tv_pay_method_name, getPayWayName(paySelected))
        val payMethodDesc = paySelected?.showDiscount ?: paySelected?.marketingInfo
        val payMethodMarketingDiscount = paySelected?.marketingDiscount
        holder.setText(R.id.tv_pay_method_desc, payMethodDesc)
        holder.setText(R.id.tv_marketing_discount_hint, payMethodMarketingDiscount)
        holder.setGone(
            R.id.tv_marketing_discount_hint,
            ToolText.isNullOrEmpty2(payMethodMarketingDiscount) || paySelected?.defaultPaymentAccountDTO?.isDiscount == 1 || ToolNumber.toInt(
                paySelected?.defaultPaymentAccountDTO?.bankCardInfo?.extra?.get(
                    "key_card_is_discount"
                )
            ) == 1
        )
        // Order matters here: this reads the hint's visibility, which is set just above.
        holder.setGone(
            R.id.tv_pay_method_desc,
            ToolText.isNullOrEmpty2(payMethodDesc) || holder.getView<View>(R.id.tv_marketing_discount_hint).visibility == View.VISIBLE
        )
        if (paySelected != null && BusinessPay.isSupportGatewayDiscount(paySelected)) {
            // Missing price info counts as 0, so the discount is then computed on the tip alone.
            val totalPrice = data.orderBean.priceInfo?.totalAmount ?: 0
            // The tip is added only when isAllowAddTipModel holds. A null tipRatePrice adds 0.
            val totalFinalPrice: Long = totalPrice + if (isAllowAddTipModel(data.orderBean)) {
                data.orderBean.customCheckOutModel?.tipRatePrice ?: 0
            } else {
                0
            }
            val finalPrice = BusinessPay.getOtherFinalPrice(paySelected, totalFinalPrice)
            // Worked example: a finalPrice of 1000 and a gatewayDiscount of 0.9 give a realPrice
            // of 900 and a savePrice of -100.
            val realPrice = ToolMath.doubleMul(finalPrice, paySelected.gatewayDiscount).roundToLong()
            val savePrice = realPrice - finalPrice
            // A negative savePrice means a reduction and gets c_f73b3b with a "-" sign. A positive
            // one gets theme_font and no sign.
            holder.setTextColorRes(
                R.id.tv_payment_discount_price,
                if (savePrice > 0) R.color.theme_font else R.color.c_f73b3b
            )
            val discountPrice = if (savePrice > 0) "" else "-"
            holder.setText(
                R.id.tv_payment_discount_price,
                discountPrice + BusinessPrice.parseMoneyWithCurrency(data.orderBean.currency, abs(savePrice).toInt())
            )
            holder.setGone(R.id.tv_payment_discount_price, savePrice == 0.0)
        } else {
            // With no selection, or a method without gateway discount support, the amount is
            // hidden.
            holder.setGone(R.id.tv_payment_discount_price, true)
        }

        // A null selection shows the "more" arrow instead of the swap icon.
        holder.setImageResource(
            R.id.iv_payment_switch,
            if (paySelected == null) R.drawable.ic_checkout_address_more else R.drawable.ic_check_out_pay_method_swap
        )
    }

    private fun getPayWayName(payItemBean: PayItemBean?): String {
        val payWayShowDesc = payItemBean?.defaultPaymentAccountDTO?.showDesc.orEmpty()
        // With no selection this falls back to a prompt string. A name plus showDesc gives a
        // result such as "Card(1234)".
        val payWayName = payItemBean?.payWayName ?: context.getString(R.string.order_create_tableware_select)
        return if (ToolText.isNotEmpty(payWayShowDesc)) {
            "$payWayName($payWayShowDesc)"
        } else {
            payWayName
        }
    }

    // tip counts unless self pick-up, no tip option, or tip rear status 1
    private fun isAllowAddTipModel(checkOutOrderBean: CheckOutOrderBean): Boolean {
        return !BusinessCheckOutOrder.isCalsaTec(checkOutOrderBean) &&
                null != checkOutOrderBean.orderOpt?.tip &&
                checkOutOrderBean.orderOpt?.tip?.tipRearStatus != 1
    }
}
