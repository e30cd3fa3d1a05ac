/*
 * Fills a horizontal LinearLayout with one inflated benefit item per OpenVipBenefitTypeBean,
 * capped at five. addBenefit clears the layout, picks a column count and gets one shared width
 * from getParams. For each bean it takes the icon and name from BusinessOpenVip and the content
 * text from getBenefitContent, which chooses by benefitType. The helper keeps no state between
 * calls.
 */
package com.zalnonex.app.pandah4a.ui.account.member.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemVipBenefitBinding
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class OpenVipHeaderHelper {

    fun addBenefit(
        context: Context,
        llBenefit: LinearLayout,
        benefitTypeBeanList: List<OpenVipBenefitTypeBean>,
        currency: String
    ) {
        // Clearing first makes a repeated call replace the items instead of appending to them.
        llBenefit.removeAllViews()

        // Five or more beans give five columns and fewer give four, so three beans each still take
        // a quarter of the width.
        val count = if (benefitTypeBeanList.size >= VIP_BENEFIT_MAX_COUNT) {
            VIP_BENEFIT_MAX_COUNT
        } else {
            VIP_BENEFIT_MAX_COUNT - 1
        }

        val layoutParams = getParams(context, count)

        benefitTypeBeanList.forEachIndexed { index, item ->
            if (index >= VIP_BENEFIT_MAX_COUNT) {
                return
            }

            val binding = ItemVipBenefitBinding.inflate(
                LayoutInflater.from(context)
            )
            val resPair = BusinessOpenVip.convertBenefitTypeToResId(context, item)
            binding.icon.setImageResource(resPair.second)
            binding.content.text = getBenefitContent(context, item, currency)
            binding.name.text = resPair.first
            // Visibility of the additional label follows whether benefitType is 3.
            ToolView.toggle(
                3 == item.benefitType,
                binding.additional
            )
            llBenefit.addView(binding.root, layoutParams)
        }
    }

    private fun getBenefitContent(
        context: Context,
        item: OpenVipBenefitTypeBean,
        currency: String
    ): String {
        // Type 5 prefers a non-empty benefitDesc, then a use count when deliveryUseNumLimit is 1,
        // else the unlimited text. Type 8 joins desc, X and quantity, and 7 uses desc. Every other
        // type formats benefitAmount with the currency.
        return when (item.benefitType) {
            5 -> if (ToolText.isNotEmpty2(item.benefitDesc)) {
                item.benefitDesc!!
            } else {
                if (1 == item.deliveryUseNumLimit) {
                    context.getString(R.string.count_tips, item.deliveryUseNum)
                } else {
                    // Newlines in the resource text are removed so it reads as one line.
                    context.getString(R.string.vip_delivery_unlimited_times).replace("\n", "")
                }
            }

            8 -> item.benefitDesc + "X" + context.getString(
                R.string.voucher_num_tip,
                item.quantity
            )

            7 -> item.benefitDesc!!

            else -> BusinessPrice.parseMoneyWithCurrency(
                currency,
                item.benefitAmount
            )
        }
    }

    private fun getParams(context: Context, count: Int): LinearLayout.LayoutParams {
        // For example, a 1080 px screen at density 3 with five columns gives (1080 - 54) / 5 = 205
        // px per item.
        val width = (ToolScreen.getScreenWidth(context) - ToolSize.dp2px(18f)) / count

        return LinearLayout.LayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        /**
         * Caps both the number of items shown and the column count.
         */
        const val VIP_BENEFIT_MAX_COUNT = 5
    }

}
