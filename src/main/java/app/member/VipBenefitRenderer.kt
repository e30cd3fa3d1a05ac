package app.member

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.advert.PriceFormatter
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.databinding.ItemVipBenefitBinding
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.vip.OpenVipHelper

/**
 * Renders up to 5 VIP benefit items as a horizontal row inside a LinearLayout.
 */
class VipBenefitRenderer {

    /**
     * Populate the given LinearLayout with benefit items.
     *
     * @param context Android context for inflating views and string resources
     * @param llBenefit the container LinearLayout
     * @param benefitTypeBeanList list of benefit beans from the API
     * @param currency currency passed to the price formatter
     */
    fun populate(
        context: Context,
        llBenefit: LinearLayout,
        benefitTypeBeanList: List<OpenVipBenefitTypeBean>,
        currency: String
    ) {
        llBenefit.removeAllViews()
        // The width is divided by 5 only when at least 5 items exist, otherwise by 4, so 1 to 3
        // items still take quarter widths and leave space empty. For example, a 1080 px screen at
        // density 3 gives (1080 - 54) / 5 = 205 px per item.
        val maxItems = if (benefitTypeBeanList.size >= 5) 5 else 4
        val itemWidth = (ScreenUtils.getScreenWidth(context) - DisplayUtils.dpToPx(18f)) / maxItems
        // A height of -2 is WRAP_CONTENT.
        val layoutParams = LinearLayout.LayoutParams(itemWidth, -2)

        // Items after the fifth are skipped.
        benefitTypeBeanList.forEachIndexed { index, bean ->
            if (index < 5) {
                val binding = ItemVipBenefitBinding.inflate(LayoutInflater.from(context))
                // first: title text, second: icon resource
                val pair = OpenVipHelper.getBenefitTextAndIcon(context, bean)
                // Throws if the second element of the pair is not a Number.
                binding.icon.setImageResource((pair.second as Number).toInt())
                binding.content.text = benefitText(context, bean, currency)
                binding.name.text = pair.first as CharSequence?
                ViewUtils.setVisible(3 == bean.getBenefitType(), binding.additional)
                llBenefit.addView(binding.root, layoutParams)
            }
        }
    }

    private fun benefitText(context: Context, bean: OpenVipBenefitTypeBean, currency: String): String {
        return when (bean.getBenefitType()) {
            5 -> {
                // A type-5 description takes priority. Without one, a limit flag of 1 shows the
                // usage count, and any other flag shows the unlimited text with line breaks
                // removed to fit one line.
                if (StringUtils.hasContent(bean.getBenefitDesc())) {
                    bean.getBenefitDesc()
                } else {
                    if (bean.getDeliveryUseNumLimit() == 1) {
                        context.getString(StringIds.count_tips, bean.getDeliveryUseNum())
                    } else {
                        context.getString(StringIds.vip_delivery_unlimited_times).replace("\n", "")
                    }
                }
            }
            // Builds the description, an "X", and then the formatted voucher quantity.
            8 ->
                bean.getBenefitDesc() + "X" +
                    context.getString(StringIds.voucher_num_tip, bean.getQuantity())
            7 -> bean.getBenefitDesc()
            else -> PriceFormatter.concatPriceText(currency, bean.getBenefitAmount())
        }
    }

    companion object {

    }
}
