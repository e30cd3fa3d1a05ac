/*
 * Shows the fee for changing an order's delivery address plus an optional service-fee line, both
 * read from the order's addressChangeInfo each time render runs.
 */
package order.detail.widget

import android.view.ViewGroup
import app.advert.PriceFormatter
import app.resources3.StringIds
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel

/**
 * 逆向物流费 和 费用备注
 *
 */
internal class OrderModifyAddressFeeWidget(widgetParentView: ViewGroup) :
    NormalOrderDetailWidget(widgetParentView) {

    override fun render(orderModel: OrderModel) {
        super.render(orderModel)
        refreshFees()
    }

    fun refreshFees() {
        // A missing addressChangeInfo or missing amount falls back to 0.
        val deliveryPrice = orderBean.addressChangeInfo?.deliveryPrice ?: 0
        val orderPayFee = orderBean.addressChangeInfo?.orderPayFee ?: 0

        binding.tvModifyAddressAmount.text = PriceFormatter.concatPriceTextInt(orderBean.currency, deliveryPrice)
        binding.tvModifyAddressServiceFee.text = iBaseView.activityCtx.getString(
            StringIds.order_details_modify_address_service_fee,
            PriceFormatter.formatCentsInt(orderPayFee),
        )

        // The service-fee text is set even when it stays hidden.
        val hasServiceFee = orderPayFee > 0
        ViewUtils.setViewsVisibleIf(hasServiceFee, binding.tvModifyAddressServiceFee)

        // Only deliveryPrice decides the card's visibility, so deliveryPrice 0 with orderPayFee
        // 300 still hides everything.
        ViewUtils.setViewsVisibleIf(deliveryPrice > 0, binding.root)
    }

}
