/*
 * Binds the member coupon benefit card: it widens the row's side margins, then fills the price, a
 * fixed title, the benefit title and the benefit content from an OpenVipBenefitDetail. The price
 * is a two-part spannable built by buildCouponPrice.
 */
package app.vip2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.ixrotix.panda.android.lib.tool.DensityUtils

/**
 * Member page coupon benefit card provider.
 */
class OpenVipCouponProvider : BaseItemProvider<Any>() {
    override val itemViewType: Int = 10

    override val layoutId: Int = LayoutIds.item_recycler_member_benefit_shop_coupon

    override fun convert(helper: BaseViewHolder, item: Any) {
        // 12dp horizontal margin on both sides of the card.
        val margin = DensityUtils.dpToPx(12.0f)
        // The margins are set even when the item is not an OpenVipBenefitDetail, and only when the
        // row's params support margins; other params types are left as they are.
        helper.itemView.layoutParams?.let { lp ->
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.marginStart = margin
                lp.marginEnd = margin
            }
        }

        if (item is OpenVipBenefitDetail) {
            helper.setText(ViewIds.tv_coupon_price, buildCouponPrice(item))
            helper.setText(ViewIds.tv_member_benefit_name, StringIds.member_benefit_member_coupon_title)
            helper.setText(ViewIds.tv_benefit_content, item.benefitTitle)
            helper.setText(ViewIds.tv_benefit_desc, item.benefitContent)
        }
    }

    /**
     * Each span covers only the segment appended with it, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it
     * from spreading to text added at its edges, so the currency and the amount keep separate
     * styles.
     */
    private fun buildCouponPrice(item: OpenVipBenefitDetail): SpannableStringBuilder {
        // The large coupon price is rendered as a mixed text/amount string:
        // - currency symbol: 50% size
        // - amount: bold and normal size
        val amount = PriceFormatter.formatCents(item.thriftAmount)
        return SpannableStringBuilder().apply {
            append(item.currency, RelativeSizeSpan(0.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(amount, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
