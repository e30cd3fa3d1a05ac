/*
 * Renders one fee line of the revised checkout: the name, a hint icon when the fee has merged
 * sub-items, a struck-through original price when a reduction applies, and the current price. The
 * price column chooses between a free-shipping label, a free-service-fee label and a signed
 * amount. Its text size and color follow the same conditions.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * Checkout revision fees.
 */
class FeeRevisionBinder : QuickItemBinder<FeeRevisionBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_checkout_fee_revision
    }

    override fun convert(holder: BaseViewHolder, data: FeeRevisionBinderModel) {
        val orderFeeBean: OrderAmountItemDesBean = data.orderFeeBean
        holder.setText(R.id.tv_fee_name, orderFeeBean.itemName)
        holder.setGone(R.id.iv_fee_hint, orderFeeBean.mergeList.isNullOrEmpty())
        val tvOriginalPrice = holder.getView<TextView>(R.id.tv_fee_original)
        // The strike-through flag is set on the view's paint, so it stays on this TextView for
        // every later bind.
        tvOriginalPrice.paint.isStrikeThruText = true
        // originalAmount is converted to Int before formatting, so any fractional part is dropped
        // from the displayed original price.
        tvOriginalPrice.text =
            data.orderBean.currency + BusinessPrice.parsePrice(orderFeeBean.originalAmount.toInt())
        // The original price shows only when it is positive and either above the current amount or
        // on a deduction line. Original 5 with current 3 shows it, original 5 with current 5 and
        // itemType 0 hides it, and original 0 always hides it.
        val isDiscountShow =
            (orderFeeBean.originalAmount > 0) && (orderFeeBean.originalAmount > orderFeeBean.getItemAmount() || orderFeeBean.itemType == 1)
        ToolView.toggle(isDiscountShow, tvOriginalPrice)

        val tvFeePrice = holder.getView<TextView>(R.id.tv_fee_price)
        // A delivery discount at zero or below counts as free shipping. The same rule on
        // taxesMerge gives the free-service-fee label, and both labels use 12sp text instead of
        // 14sp.
        val isDeliveryFreeShipping =
            orderFeeBean.itemKey == "deliveryDiscount" && orderFeeBean.itemAmount <= 0
        val isFreeServiceFee = orderFeeBean.itemKey == "taxesMerge" && orderFeeBean.itemAmount <= 0
        tvFeePrice.textSize = if (isDeliveryFreeShipping || isFreeServiceFee) 12F else 14F
        val priceStr: CharSequence = when {
            isDeliveryFreeShipping -> {
                context.getString(R.string.free_shipping)
            }
            isFreeServiceFee -> {
                context.getString(R.string.checkout_revision_free_service_fee)
            }
            else -> {
                // itemType 1 marks a deduction and puts a minus before the currency-formatted
                // amount.
                val optSign = if (orderFeeBean.itemType == 1) "-" else ""
                optSign + BusinessPrice.parseMoneyWithCurrency(
                    data.orderBean.currency,
                    orderFeeBean.itemAmount
                )
            }
        }
        tvFeePrice.text = priceStr
        // Red marks any saving: a reduced amount, a free label or a deduction line. Unlike the
        // original-price check, this one does not require originalAmount to be above zero.
        val feeColor = if (orderFeeBean.originalAmount > orderFeeBean.itemAmount || isDeliveryFreeShipping || isFreeServiceFee || orderFeeBean.itemType == 1) {
            R.color.c_f73b3b
        } else {
            R.color.theme_font
        }
        tvFeePrice.setTextColor(ContextCompat.getColor(context, feeColor))
    }
}
