/*
 * Binds the checkout section that shows the chosen payment method, its promotional texts and a
 * switch icon, using view binding. convert reads the selection from the payment bean and names it
 * with getPayWayName. It then sets the two text views in a fixed order, because the second view's
 * visibility depends on the first's.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutPayBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.PayMethodBinderModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText

class PayMethodBinder : QuickViewBindingItemBinder<PayMethodBinderModel, LayoutCheckOutPayBinding>() {

    override fun convert(holder: BinderVBHolder<LayoutCheckOutPayBinding>, data: PayMethodBinderModel) {
        val paySelected = BusinessCheckOutOrder.getCurrentSelectedPay(data.paymentBean)
        holder.setText(R.id.tv_pay_method_name, getPayWayName(paySelected))
        // showDiscount wins over marketingInfo. marketingInfo is used only when showDiscount is
        // null.
        val payMethodDesc = paySelected?.showDiscount ?: paySelected?.marketingInfo
        val payMethodMarketingDiscount = paySelected?.marketingDiscount
        holder.setText(R.id.tv_pay_method_desc, payMethodDesc)
        holder.setText(R.id.tv_marketing_discount_hint, payMethodMarketingDiscount)
        // The hint is hidden when it is empty, or when the default account's isDiscount is 1, or
        // when its card's extra "key_card_is_discount" reads as 1.
        holder.setGone(
            R.id.tv_marketing_discount_hint,
            ToolText.isNullOrEmpty2(payMethodMarketingDiscount) || paySelected?.defaultPaymentAccountDTO?.isDiscount == 1 || ToolNumber.toInt(
                paySelected?.defaultPaymentAccountDTO?.bankCardInfo?.extra?.get(
                    "key_card_is_discount"
                )
            ) == 1
        )
        // This must run after the hint's setGone. The description shows only when it is non-empty
        // and the hint is hidden.
        holder.setGone(
            R.id.tv_pay_method_desc,
            ToolText.isNullOrEmpty2(payMethodDesc) || holder.getView<View>(R.id.tv_marketing_discount_hint).visibility == View.VISIBLE
        )
        holder.setImageResource(
            R.id.iv_payment_switch,
            if (paySelected == null) R.drawable.ic_checkout_address_more else R.drawable.ic_check_out_pay_method_swap
        )
    }

    private fun getPayWayName(payItemBean: PayItemBean?): String {
        val payWayShowDesc = payItemBean?.defaultPaymentAccountDTO?.showDesc.orEmpty()
        // With no selection this falls back to a prompt string. For example, the name "Card" with
        // showDesc "1234" yields "Card(1234)".
        val payWayName = payItemBean?.payWayName ?: context.getString(R.string.order_create_tableware_select)
        return if (ToolText.isNotEmpty(payWayShowDesc)) {
            "$payWayName($payWayShowDesc)"
        } else {
            payWayName
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutPayBinding {
        // attachToParent is false because the RecyclerView adds the row itself.
        return LayoutCheckOutPayBinding.inflate(layoutInflater, parent, false)
    }
}
