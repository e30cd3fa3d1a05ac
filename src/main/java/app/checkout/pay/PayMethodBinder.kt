/*
 * Shows the checkout row for the chosen payment method: its name, a marketing line and a discount
 * hint, in a view-binding item for a multi-type list. convert takes the selected pay item from the
 * payment bean and fills in the name and the marketing text. It then lets bindDiscountHint decide
 * the hint, and only after that hides the marketing line when it is empty or the hint is visible.
 * The trailing icon tells an empty selection apart from a chosen one.
 */
package app.checkout.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutPayBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.PayMethodBinderModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class PayMethodBinder : QuickViewBindingItemBinder<PayMethodBinderModel, LayoutCheckOutPayBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutPayBinding>,
        data: PayMethodBinderModel
    ) {

        val paymentBean = data.paymentBean
        val selectedPayItem = OrderCheckoutHelper.getSelectedPayItem(paymentBean)
        holder.setText(ViewIds.tv_pay_method_name, buildPayWayText(selectedPayItem))

        // showDiscount wins over marketingInfo; the text is null when nothing is selected or both
        // are null.
        val marketingInfoText = selectedPayItem?.run {
            showDiscount ?: marketingInfo
        }
        holder.setText(ViewIds.tv_pay_method_desc, marketingInfoText)

        // Must run before the setGone below, which reads the hint visibility set here, so the
        // marketing line and the hint are never shown together.
        bindDiscountHint(holder, selectedPayItem, paymentBean)

        holder.setGone(
            ViewIds.tv_pay_method_desc,
            StringUtils.isNullOrEmpty(marketingInfoText) ||
                holder.getView<View>(ViewIds.tv_marketing_discount_hint).visibility == View.VISIBLE
        )

        holder.setImageResource(
            ViewIds.iv_payment_switch,
            if (selectedPayItem == null) {
                DrawableIds.ic_checkout_address_more
            } else {
                DrawableIds.ic_check_out_pay_method_swap
            }
        )
    }

    private fun buildPayWayText(selectedPayItem: PayItemBean?): String {
        val showDesc = selectedPayItem?.defaultPaymentAccountDTO?.showDesc ?: ""
        // With no selection, a fallback string resource stands in for the name; for example
        // payWayName "Card" with showDesc "1234" gives "Card(1234)", and an empty showDesc gives
        // just "Card".
        val payWayName = selectedPayItem?.payWayName ?: context.getString(StringIds.order_create_tableware_select)
        return if (StringUtils.isNotEmpty(showDesc)) "$payWayName($showDesc)" else payWayName
    }

    private fun bindDiscountHint(
        holder: BaseViewHolder,
        selectedPayItem: PayItemBean?,
        paymentBean: OrderPaymentBean
    ) {
        // 非 CBA 账户且有 CBA 优惠时，展示 CBA 优惠提示
        if (selectedPayItem?.defaultPaymentAccountDTO?.isCba != 1 && StringUtils.hasContent(paymentBean.cbaDiscount)) {
            // Made visible explicitly, because a recycled holder may still carry the hidden state
            // from an earlier bind.
            ViewUtils.setViewsVisible(holder.getView(ViewIds.tv_marketing_discount_hint))
            holder.setText(ViewIds.tv_marketing_discount_hint, paymentBean.cbaDiscount)
        } else {
            val discountHint = selectedPayItem?.marketingDiscount
            holder.setText(ViewIds.tv_marketing_discount_hint, discountHint)

            // The hint is hidden when it is null or empty, when the account flags isDiscount as 1,
            // or when the bank card extra under key_card_is_discount converts to 1.
            val shouldHide =
                StringUtils.isNullOrEmpty(discountHint) || selectedPayItem?.defaultPaymentAccountDTO?.isDiscount == 1 || NumberUtils.toInt(
                    selectedPayItem?.defaultPaymentAccountDTO?.bankCardInfo?.extra?.get("key_card_is_discount")
                ) == 1
            holder.setGone(ViewIds.tv_marketing_discount_hint, shouldHide)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutPayBinding {
        return LayoutCheckOutPayBinding.inflate(layoutInflater, parent, false)
    }
}
