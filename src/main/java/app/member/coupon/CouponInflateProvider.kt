/*
 * Fills a coupon row that can show an expanded coupon value beside its regular one. When promotion
 * applies, the original value and an inflate icon become visible and the main price slot switches
 * to the expanded rate or amount. Otherwise both extras are hidden and the main slot shows the
 * regular value. Price text is built the same way as in CouponBenefitProvider, with an 80%-sized
 * secondary part; the original price is plain text without spans.
 */
package app.member.coupon

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.constraintlayout.widget.ConstraintLayout
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView

class CouponInflateProvider(
    private val currencySymbol: String?,
    private val colorConfig: MemberCombinedOrderView.MemberLevelStyle?,
) : BaseItemProvider<OpenVipCouponDetail>() {

    override val itemViewType: Int = 2

    override val layoutId: Int = LayoutIds.item_recycler_member_combined_order_inflate_coupon

    override fun convert(helper: BaseViewHolder, item: OpenVipCouponDetail) {
        // Promotion needs both conditions: isExpand 1 with scope type 2 gives true, while isExpand
        // 1 with scope type 1 or isExpand 0 gives false.
        val promotion = item.isExpand != 0 && item.getRedPacketScopeType() == 2
        helper.setGone(ViewIds.tv_coupon_original_price, !promotion)
        helper.setGone(ViewIds.iv_coupon_inflate, !promotion)
        // The original price text is written whatever the promotion state; only its visibility
        // depends on that state.
        helper.setText(ViewIds.tv_coupon_original_price, originalPriceText(item))
        helper.setText(ViewIds.tv_coupon_price, priceText(!promotion, item))

        helper.setText(ViewIds.tv_coupon_threshold, item.thresholdDesc)
        helper.setText(ViewIds.tv_coupon_count, "x" + item.quantity)
        helper.setGone(ViewIds.tv_coupon_count, item.quantity <= 1)
        val bgRes = colorConfig?.inflateCouponBgRes ?: DrawableIds.bg_member_combined_inflate_coupon
        helper.getView<ConstraintLayout>(ViewIds.cl_coupon_price).setBackgroundResource(bgRes)
    }

    // 类型 12：折扣券，显示折扣率
    private fun originalPriceText(item: OpenVipCouponDetail): String = if (item.redPacketType == 12)
        /**
         * A discount coupon joins the formatted rate and the discount flag into one plain string;
         * any other type goes to concatPriceText with the possibly null symbol.
         */
        DiscountTextFormatter.formatNumberWithPercent(item.discountRate) +
                context.getString(StringIds.shop_car_discount_flag)
    else
        PriceFormatter.concatPriceText(currencySymbol, item.redPacketPrice)

    private fun priceText(
        original: Boolean, item: OpenVipCouponDetail,
    ): SpannableStringBuilder {
        // The original flag is the inverse of promotion. With type 12 and promotion on, the
        // expanded rate is turned into a string by toString; otherwise the regular discountRate
        // string is used.
        if (item.redPacketType == 12) {
            return discountText(
                if (original) item.discountRate
                else item.expandDiscountRate.toString()
            )
        }
        // A non-discount coupon shows redPacketPrice normally and expandRedPacketPrice under
        // promotion, both with the empty-safe symbol.
        return amountText(
            currencySymbol.orEmpty(),
            if (original) item.redPacketPrice else item.expandRedPacketPrice
        )
    }

    private fun discountText(discount: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append(DiscountTextFormatter.formatNumberWithPercent(discount))
        // The flag is appended at 80% size after the full-size percentage.
        sb.append(context.getString(StringIds.shop_car_discount_flag), RelativeSizeSpan(0.8f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    private fun amountText(space: String, price: Double): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        // The symbol is shrunk to 80% ahead of the full-size formatted amount.
        sb.append(space, RelativeSizeSpan(0.8f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(PriceFormatter.formatCents(price))
        return sb
    }

    companion object
}
