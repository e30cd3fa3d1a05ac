/*
 * Lists top-up options. Each item shows the adapter's currency at 16dp followed by the formatted
 * amount at 20dp in one spanned string. An optional tip and a cash-back label are hidden when
 * their text is null or empty.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.main.entity.TopUpsBean
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * currency is read during each convert, so changing it affects only rows bound afterwards unless
 * the adapter is notified to rebind.
 */
class AccountRechargeContentAdapter(
    var currency: String,
) : BaseQuickAdapter<TopUpsBean, BaseViewHolder>(
    LayoutIds.item_recycler_account_recharge_content,
) {
    override fun convert(holder: BaseViewHolder, item: TopUpsBean) {
        holder.setText(ViewIds.tv_value,
            SpannableStringBuilder()
                .append(
                    currency,
                    AbsoluteSizeSpan(16, true),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                .append(
                    PriceFormatter.formatPriceText(item.amount.toString()),
                    AbsoluteSizeSpan(20, true),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        )
        holder.setGone(ViewIds.tv_tip, StringUtils.isNullOrEmpty(item.description))
        holder.setText(ViewIds.tv_tip, item.description)
        // Visibility is toggled on g_cash_back rather than tv_cash_back, so whatever g_cash_back
        // covers hides when promotionRateStr is null or empty.
        holder.setGone(ViewIds.g_cash_back, StringUtils.isNullOrEmpty(item.promotionRateStr))
        holder.setText(ViewIds.tv_cash_back, item.promotionRateStr)
    }
}
