/*
 * Draws the revised checkout payment row from a layout resource, with the same name, marketing
 * line and discount hint logic as the view-binding binder, plus two additions. When the hint ends
 * up visible, it sends an exposure event through the hosting view's analytics and stores that flag
 * as a tag on the item view. When the selected pay type has a gateway discount, it works out how
 * much the order total changes under that discount and shows the signed amount, tinted by its
 * sign. The hint must be bound before the flag is read, and the flag must be read before the
 * marketing line is hidden.
 */
package app.checkout.pay

import android.view.View
import app.advert.PriceFormatter
import app.analytics.params.MapBuilder
import app.pay.cashier.PayTypeRegistry
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.PayMethodBinderModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import kotlin.math.abs
import util.math.MathOps

/**
 * baseView is kept only to reach its analytics for the exposure event.
 */
class PayMethodRevisionBinder constructor(private val baseView: BaseView<*>) :
    QuickItemBinder<PayMethodBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.layout_check_out_pay_method_revision
    }

    override fun convert(holder: BaseViewHolder, data: PayMethodBinderModel) {
        val paymentBean = data.paymentBean
        val selectedPayItem =
            OrderCheckoutHelper.getSelectedPayItem(paymentBean)
        holder.setText(ViewIds.tv_pay_method_name, buildPayWayText(selectedPayItem))
        val marketingInfoText = selectedPayItem?.showDiscount ?: selectedPayItem?.marketingInfo
        holder.setText(ViewIds.tv_pay_method_desc, marketingInfoText)
        bindDiscountHint(holder, selectedPayItem, paymentBean)
        val bonus =
            holder.getView<View>(ViewIds.tv_marketing_discount_hint).visibility == View.VISIBLE
        if (bonus) {
            // Runs on every bind with the hint visible, so a rebind of the same row sends the
            // event again.
            baseView.analy.trackEvent("card_pay_induce_exposure") { exposeCheckoutPage(it) }
        }
        // The Boolean is stored under v_tag_object so that code holding the item view can tell
        // whether the hint was shown.
        holder.itemView.setTag(ViewIds.v_tag_object, bonus)
        holder.setGone(
            ViewIds.tv_pay_method_desc,
            StringUtils.isNullOrEmpty(marketingInfoText) || bonus
        )

        if (selectedPayItem != null && PayTypeRegistry.hasGatewayDiscount(
                selectedPayItem
            )
        ) {
            // Missing amounts count as 0, and the tip is added only when hasRearTip holds, before
            // the pay type's floating amount is computed.
            val globalTotalPrice = data.orderBean.priceInfo?.totalAmount ?: 0L
            val dailyTotalPrice = if (hasRearTip(data.orderBean)) {
                data.orderBean.customCheckOutModel?.tipRatePrice ?: 0L
            } else 0L
            val newTotalPrice = PayTypeRegistry.calcFloatingAmount(
                selectedPayItem,
                globalTotalPrice + dailyTotalPrice
            )
            // The difference between the discounted and undiscounted total, rounded to a whole
            // long: with a floating total of 1200 and a gateway discount of 0.9, round(1080) -
            // 1200 gives -120.
            val currencyValue = MathOps.roundToLong(
                DoubleUtils.multiply(
                    newTotalPrice.toDouble(),
                    selectedPayItem.getGatewayDiscount()
                )
            ) - newTotalPrice
            // A positive change gets no sign and the theme font color; any other value gets a
            // minus before the formatted absolute value and the c_f73b3b color, so -120 is shown
            // as "-" followed by 120 formatted in the order currency.
            val symbol = if (currencyValue > 0) "" else "-"
            val priceText = symbol + PriceFormatter.formatPrice(
                data.orderBean.currency,
                abs(currencyValue).toInt()
            )
            holder.setTextColorRes(
                ViewIds.tv_payment_discount_price,
                if (currencyValue > 0) ResourceIds.theme_font else ResourceIds.c_f73b3b
            )
            holder.setText(ViewIds.tv_payment_discount_price, priceText)
            holder.setGone(ViewIds.tv_payment_discount_price, currencyValue == 0.0)
        } else {
            // Pay types without a gateway discount, and an empty selection, never show the
            // discount amount.
            holder.setGone(ViewIds.tv_payment_discount_price, true)
        }

        holder.setImageResource(
            ViewIds.iv_payment_switch,
            if (selectedPayItem == null) {
                DrawableIds.ic_checkout_address_more
            } else {
                DrawableIds.ic_check_out_pay_method_swap
            }
        )
    }

    private fun exposeCheckoutPage(params: MapBuilder<String, Any>) {
        params.put("expose_page", "结算页")
    }

    // 非自取订单、有小费且小费未后置时返回 true
    private fun hasRearTip(orderBean: CheckOutOrderBean): Boolean {
        // Pickup orders and orders without a tip add no tip; otherwise any tipRearStatus other
        // than 1, including null, counts.
        return if (OrderCheckoutHelper.isPickupOrder(orderBean) || orderBean.orderOpt?.tip == null) {
            false
        } else {
            orderBean.orderOpt?.tip?.tipRearStatus != 1
        }
    }

    private fun buildPayWayText(selectedPayItem: PayItemBean?): String {
        val showDesc = selectedPayItem?.defaultPaymentAccountDTO?.showDesc ?: ""
        val payWayName =
            selectedPayItem?.payWayName ?: context.getString(StringIds.order_create_tableware_select)
        return if (StringUtils.isNotEmpty(showDesc)) "$payWayName($showDesc)" else payWayName
    }

    private fun bindDiscountHint(
        holder: BaseViewHolder,
        selectedPayItem: PayItemBean?,
        paymentBean: OrderPaymentBean
    ) {
        // 非 CBA 账户且有 CBA 优惠时，展示 CBA 优惠提示
        if (selectedPayItem?.defaultPaymentAccountDTO?.isCba != 1 && StringUtils.hasContent(paymentBean.cbaDiscount)) {
            ViewUtils.setViewsVisible(holder.getView(ViewIds.tv_marketing_discount_hint))
            holder.setText(ViewIds.tv_marketing_discount_hint, paymentBean.cbaDiscount)
        } else {
            val discountHint = selectedPayItem?.marketingDiscount
            holder.setText(ViewIds.tv_marketing_discount_hint, discountHint)

            val shouldHide =
                StringUtils.isNullOrEmpty(discountHint) || selectedPayItem?.defaultPaymentAccountDTO?.isDiscount == 1 || NumberUtils.toInt(
                    selectedPayItem?.defaultPaymentAccountDTO?.bankCardInfo?.extra?.get("key_card_is_discount")
                ) == 1
            holder.setGone(ViewIds.tv_marketing_discount_hint, shouldHide)
        }
    }
}
