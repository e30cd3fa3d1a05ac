/*
 * Fills one coupon row of a member benefit list. The row shows a price, a threshold text and a
 * quantity badge, and takes its colors and backgrounds from the optional level style or from fixed
 * fallback resources. convert asks priceText for the price slot. priceText chooses discountText or
 * amountText by coupon type, and each returns a SpannableStringBuilder in which the secondary part
 * is drawn at 80% size.
 */
package app.member.coupon

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView
import com.ixrotix.panda.android.lib.tool.ViewUtils

class CouponBenefitProvider(
    private val currencySymbol: String?,
    private val colorConfig: MemberCombinedOrderView.MemberLevelStyle?,
) : BaseItemProvider<OpenVipCouponDetail>() {

    /**
     * View type 1 separates this provider from the others registered in the same multi-type
     * adapter; CouponInflateProvider uses 2.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = LayoutIds.item_recycler_member_combined_order_benefit

    override fun convert(helper: BaseViewHolder, item: OpenVipCouponDetail) {
        helper.setText(ViewIds.tv_coupon_price, priceText(item))
        helper.setText(ViewIds.tv_coupon_threshold, item.thresholdDesc)
        helper.setText(ViewIds.tv_coupon_count, "x" + item.quantity)
        // The badge shows only for more than one coupon: quantity 3 shows "x3", while quantity 1
        // or 0 hides it.
        helper.setGone(ViewIds.tv_coupon_count, item.quantity <= 1)
        // Each of the three resources falls back on its own when colorConfig is null or the style
        // yields null, so a style can override only some of them.
        val tc = colorConfig?.colorRes ?: ResourceIds.c_f73b3b
        val bgRes = colorConfig?.couponBgRes ?: DrawableIds.bg_member_combined_benefit_coupon
        val contBg = colorConfig?.couponCountBgRes ?: DrawableIds.bg_member_combined_benefit_coupoon_count
        ViewUtils.setTextColors(context, tc, helper.getView<TextView>(ViewIds.tv_coupon_count))
        helper.getView<ImageView>(ViewIds.iv_coupon_bg).setBackgroundResource(bgRes)
        helper.getView<TextView>(ViewIds.tv_coupon_count).setBackgroundResource(contBg)
    }

    private fun priceText(item: OpenVipCouponDetail): SpannableStringBuilder {
        // 类型 12：折扣券，显示折扣率
        if (item.redPacketType == 12) {
            return discountText(item.discountRate)
        }
        // A null symbol becomes an empty string, so the shrunk span covers no characters and only
        // the formatted amount shows.
        return amountText(currencySymbol.orEmpty(), item.redPacketPrice)
    }

    private fun discountText(discount: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append(DiscountTextFormatter.formatNumberWithPercent(discount))
        // The discount flag is appended at 80% size after the full-size percentage, so the number
        // stands out.
        sb.append(context.getString(StringIds.shop_car_discount_flag), RelativeSizeSpan(0.8f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    private fun amountText(space: String, price: Double): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        // The currency symbol is drawn at 80% size ahead of the full-size amount produced by
        // formatCents.
        sb.append(space, RelativeSizeSpan(0.8f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(PriceFormatter.formatCents(price))
        return sb
    }

    companion object
}
