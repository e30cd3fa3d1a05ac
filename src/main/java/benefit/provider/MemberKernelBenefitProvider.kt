/*
 * Binds a core member benefit row: the saved-amount badge, the highlighted title, and the
 * banner-style description. It also shows a used-count line with the number styled, and a remain
 * label. The used count is hidden when zero or below. The remain label is shown only when every
 * title keyword value is purely numeric.
 */
package benefit.provider

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.storecart.CartPriceFormatter
import app.text.price.PriceSpanFormatter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView
import com.ixrotix.panda.android.lib.tool.MapUtils
import fonts.R as FontR
import resources.R

class MemberKernelBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {

    private val formatter by lazy {
        PriceSpanFormatter(context)
    }

    private val spanFormatter by lazy {
        CartPriceFormatter()
    }

    /**
     * Loaded once per provider. If the font cannot be resolved this is null, and the count number
     * then gets only the size and color spans.
     */
    private val boldTypeface: Typeface? by lazy {
        ResourcesCompat.getFont(context, FontR.font.inter_bold)
    }

    override val layoutId: Int
        get() = R.layout.item_recyler_member_kernel_benefits

    override val itemViewType: Int
        get() = 1

    // 拼装已使用次数文案，数字加粗、放大并着色。
    private fun buildUsedCountText(usedNum: String): SpannableStringBuilder {
        // The count is formatted into the string resource first. The spans then cover the first
        // spot where that number's text appears; for "3" that is one character starting at its
        // index.
        val full = context.getString(R.string.member_benefit_used_count, usedNum)
        val builder = SpannableStringBuilder(full)
        val start = builder.indexOf(usedNum)
        boldTypeface?.let {
            builder.setSpan(
                CustomTypefaceSpan("", it),
                start, start + usedNum.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 1.1f makes the number ten percent larger than the surrounding text.
        builder.setSpan(
            RelativeSizeSpan(1.1f), start, start + usedNum.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)),
            builder.indexOf(usedNum), builder.indexOf(usedNum) + usedNum.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return builder
    }

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        helper.getViewOrNull<MemberBenefitsItemContainerView>(R.id.mbiv_container)
            ?.setRightTopText(
                formatter.buildPriceText(context.getString(R.string.saved), item.currency, item.thriftAmount)
            )

        helper.setText(
            R.id.tv_benefit_title, formatter.highlightKeywords(context, item.benefitTitle ?: "", item.benefitTitleMap)
        )
        helper.setText(
            R.id.tv_benefit_desc, spanFormatter.buildBannerContent(context, item.benefitContent ?: "",
            item.benefitContentMap)
        )

        helper.setText(R.id.tv_benefit_used_count, buildUsedCountText(item.deliveryUseNum.toString()))
        // The text is always set, but for a count of zero or below the view is hidden, so no "0"
        // is shown.
        helper.setGone(R.id.tv_benefit_used_count, item.deliveryUseNum <= 0)

        // 标题映射为空，或其中有空值、非纯数字值时，隐藏剩余标签。
        var showRemainLabel = false
        // Any null or non-digit value hides the label; for example {a="3", b="12"} shows it and
        // {a="3", b="x"} hides it, as does an empty or null map.
        if (!MapUtils.isEmpty(item.benefitTitleMap)) {
            showRemainLabel = true
            for ((_, value) in item.benefitTitleMap) {
                if (value == null || !TextUtils.isDigitsOnly(value)) {
                    showRemainLabel = false
                    break
                }
            }
        }
        helper.setGone(R.id.tv_benefit_remain_label, !showRemainLabel)
    }

    companion object
}
