/*
 * Binds the core benefit row of a multi-type list of OpenVipBenefitDetail. It fills the
 * saved-amount hint, title and description, plus a used-count label whose number is emphasized. A
 * remaining label shows only when every title placeholder value is made of digits. The font and
 * the helpers are created lazily once per provider and reused on every bind.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.provider

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.helper.MemberBenefitHelper
import com.zalnonex.app.pandah4a.ui.sale.store.cart.helper.StoreShopCarHelper
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.ixrotix.panda.android.lib.tool.ToolMap

/**
 * 会员权益-核心权益
 */
class MemberKernelBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {

    companion object {
        /**
         * The view type under which the parent adapter routes items to this provider.
         */
        const val PROVIDER_TYPE_MEMBER_KERNEL_BENEFITS = 1
    }

    private val memberBenefitHelper by lazy { MemberBenefitHelper(context) }
    private val storeShopCarHelper by lazy { StoreShopCarHelper() }
    /**
     * Loaded once from the inter_bold font resource. Nullable, and when it is null the used count
     * is styled without the typeface span.
     */
    private val gilroyBoldFont: Typeface? by lazy {
        ResourcesCompat.getFont(
            context,
            com.zalnonex.app.pandah4a.base.R.font.inter_bold
        )
    }

    override val itemViewType: Int
        get() = PROVIDER_TYPE_MEMBER_KERNEL_BENEFITS

    override val layoutId: Int
        get() = R.layout.item_recyler_member_kernel_benefits

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        helper.getViewOrNull<MemberBenefitsItemContainerView>(R.id.mbiv_container)?.setRightTopText(
            memberBenefitHelper.buildBenefitSaveHintSpan(
                context.getString(R.string.saved),
                item.currency,
                item.thriftAmount
            )
        )
        helper.setText(
            R.id.tv_benefit_title,
            memberBenefitHelper.createBenefitTitleSpan(
                context,
                item.benefitTitle ?: "",
                item.benefitTitleMap
            )
        )
        helper.setText(
            R.id.tv_benefit_desc,
            storeShopCarHelper.createPromoteTipValue(
                context,
                item.benefitContent ?: "",
                item.benefitContentMap
            )
        )
        // deliveryUseNum is turned into text and styled by buildBenefitUsedCountSpan.
        helper.setText(
            R.id.tv_benefit_used_count,
            buildBenefitUsedCountSpan(item.deliveryUseNum.toString())
        )
        // Hidden for 0 or negative counts, so 0 hides the label and 3 shows it.
        helper.setGone(R.id.tv_benefit_used_count, item.deliveryUseNum <= 0)
        // The remaining label is only shown when every title placeholder value is numeric
        helper.setGone(
            R.id.tv_benefit_remain_label,
            ToolMap.isNullOrEmpty2(item.benefitTitleMap) || item.benefitTitleMap.values.any {
                // One null value, or a value such as "5a", hides the label. A null or empty map
                // hides it too.
                it == null || !TextUtils.isDigitsOnly(
                    it
                )
            }
        )
    }

    /**
     * Formats member_benefit_used_count with the count, then styles the first occurrence of the
     * count text. For a label like "used 3 times", index is 5 and the styled range is 5 to 6.
     */
    private fun buildBenefitUsedCountSpan(usedCount: String): SpannableStringBuilder {
        val usedCountLabel = context.getString(R.string.member_benefit_used_count, usedCount)
        return SpannableStringBuilder(usedCountLabel).apply {
            val index = indexOf(usedCount)
            gilroyBoldFont?.run {
                // Applied only when the font loaded.
                setSpan(
                    CustomTypefaceSpan("", this),
                    index,
                    index + usedCount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Enlarges the count to 1.1 times the surrounding text.
            setSpan(
                RelativeSizeSpan(1.1f),
                index,
                index + usedCount.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors the count with c_f73b3b. The range is found again by indexOf, so it covers
            // the same span as the styles above.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)),
                indexOf(usedCount),
                indexOf(usedCount) + usedCount.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}
