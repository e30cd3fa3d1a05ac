/*
 * Renders one membership coupon row in a multi-type list, and can show an inflated (expanded)
 * value beside the coupon's base value. convert works out one flag that decides which views are
 * hidden and which of the item's values buildPriceText formats. The discount and reduction
 * builders match MemberCombinedOrderNormalCouponProvider, so a formatting change usually belongs
 * in both.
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

class MemberCombinedOrderInflateCouponProvider(
    private val currency: String?
) : BaseItemProvider<OpenVipCouponDetail>() {
    /**
     * Must differ from MemberCombinedOrderNormalCouponProvider's type (1) so the adapter sends
     * each item to the right provider.
     */
    override val itemViewType = ITEM_TYPE
    override val layoutId = R.layout.item_recycler_member_combined_order_inflate_coupon

    override fun convert(helper: BaseViewHolder, item: OpenVipCouponDetail) {
        // The inflated form applies only when isExpand is nonzero and redPacketScopeType is 2. For
        // example, isExpand 1 with scope type 1 hides the original price and the inflate icon and
        // shows the plain values.
        val isHideInflatePrice = !(item.isExpand != 0 && item.redPacketScopeType == 2)
        helper.setGone(R.id.tv_coupon_original_price, isHideInflatePrice)
        helper.setGone(R.id.iv_coupon_inflate, isHideInflatePrice)
        // The text is set even when the view is hidden, so a recycled holder never keeps the
        // previous row's original price.
        helper.setText(R.id.tv_coupon_original_price, buildOriginPriceText(item))
        helper.setText(R.id.tv_coupon_price, buildPriceText(isHideInflatePrice, item))
        helper.setText(R.id.tv_coupon_threshold, item.thresholdDesc)
        helper.setText(R.id.tv_coupon_count, "x${item.quantity}")
        // A quantity of 3 shows "x3". A quantity of 1 or less hides the count.
        helper.setGone(R.id.tv_coupon_count, item.quantity <= 1)
    }

    // red packet type 12 is a discount-rate coupon
    private fun buildOriginPriceText(item: OpenVipCouponDetail) =
        if (item.redPacketType == 12) {
            BusinessPrice.deleteEndZero(item.discountRate) + context.getString(R.string.shop_car_discount_flag)
        } else {
            BusinessPrice.parseMoneyWithCurrency(currency, item.redPacketPrice)
        }

    private fun buildPriceText(isHideInflatePrice: Boolean, item: OpenVipCouponDetail): SpannableStringBuilder {
        var priceStr: SpannableStringBuilder
        item.run {
            priceStr = if (redPacketType == 12) {
                // When inflated, the main price uses the expanded fields while the original-price
                // view keeps showing the base ones.
                createDiscountCouponPriceText(if (isHideInflatePrice) discountRate else expandDiscountRate.toString())
            } else {
                createReductionCouponPriceText(
                    currency ?: "", if (isHideInflatePrice) redPacketPrice else expandRedPacketPrice
                )
            }
        }
        return priceStr
    }

    private fun createDiscountCouponPriceText(discountPrice: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(BusinessPrice.deleteEndZero(discountPrice))
        // The discount flag is drawn at 80% size. EXCLUSIVE_EXCLUSIVE keeps the span from
        // spreading to anything appended after it.
        builder.append(context.getString(R.string.shop_car_discount_flag), RelativeSizeSpan(0.8F), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    private fun createReductionCouponPriceText(
        currency: String,
        redPacketPrice: Double,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // The currency goes first at 80% size. A null currency has already become an empty string,
        // which leaves only the number.
        builder.append(currency, RelativeSizeSpan(0.8F), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(BusinessPrice.parsePrice(redPacketPrice))
        return builder
    }

    companion object {
        const val ITEM_TYPE = 2
    }
}
