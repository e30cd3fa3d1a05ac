/*
 * Renders a plain membership coupon row in the same multi-type list as the inflate provider, and
 * always shows the coupon's base value. convert fills in the price, threshold and quantity.
 * buildPriceText picks the discount or reduction format by coupon type and returns a styled
 * string.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice

class MemberCombinedOrderNormalCouponProvider(
    private val currency: String?
) : BaseItemProvider<OpenVipCouponDetail>() {
    /**
     * Type 1 routes ordinary coupons here, while the inflate provider uses 2.
     */
    override val itemViewType = ITEM_TYPE
    override val layoutId = R.layout.item_recycler_member_combined_order_benefit

    override fun convert(helper: BaseViewHolder, item: OpenVipCouponDetail) {
        helper.setText(R.id.tv_coupon_price, buildPriceText(item))
        helper.setText(R.id.tv_coupon_threshold, item.thresholdDesc)
        helper.setText(R.id.tv_coupon_count, "x${item.quantity}")
        // The count is hidden when the quantity is 1 or less. For example, 2 shows "x2".
        helper.setGone(R.id.tv_coupon_count, item.quantity <= 1)
    }

    // red packet type 12 is a discount-rate coupon
    private fun buildPriceText(item: OpenVipCouponDetail): SpannableStringBuilder {
        var priceStr: SpannableStringBuilder
        item.run {
            priceStr = if (redPacketType == 12) {
                createDiscountCouponPriceText(discountRate)
            } else {
                createReductionCouponPriceText(currency ?: "", redPacketPrice)
            }
        }
        return priceStr
    }

    private fun createDiscountCouponPriceText(discountPrice: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(BusinessPrice.deleteEndZero(discountPrice))
        // The span is exclusive at both ends, so only the flag shrinks to 80%, not the rate before
        // it.
        builder.append(context.getString(R.string.shop_car_discount_flag), RelativeSizeSpan(0.8F), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    private fun createReductionCouponPriceText(
        currency: String,
        redPacketPrice: Double,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // The currency is appended before the number so the 80% span covers only the symbol. A
        // null currency yields just the number.
        builder.append(currency, RelativeSizeSpan(0.8F), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(BusinessPrice.parsePrice(redPacketPrice))
        return builder
    }

    companion object {
        const val ITEM_TYPE = 1
    }
}
