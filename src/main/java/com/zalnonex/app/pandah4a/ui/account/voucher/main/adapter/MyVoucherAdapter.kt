/*
 * Binds each voucher-packet entry to one row of the voucher list: shop logo and name, total and
 * remaining counts, deadline, threshold, price and an action label. convert fills the row and
 * hands each area to a private bind helper. The helpers read only the bean and the adapter's
 * context, so rows share no state. Status 4 switches the deadline to an accent colour and shows
 * its prompt. voucherType 3 picks the action label and is the only type that shows the detail
 * link.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.main.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.ImageLoadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean.PacketListBean

/**
 * describe: 我的代金券列表-适配器.
 */
class MyVoucherAdapter : BaseQuickAdapter<PacketListBean, BaseViewHolder>(LayoutIds.item_recycler_my_voucher) {

    /**
     * Status 4 gets the accent colour; every other status, including unexpected values, falls back
     * to the subtitle colour.
     */
    private fun getDeadlineColorRes(bean: PacketListBean): Int {
        return if (bean.status == 4) {
            ResourceIds.c_ff720d
        } else ResourceIds.theme_text_subtitle
    }

    /**
     * Each count is formatted into its own localized template, so the string resource decides
     * where the number sits in the text.
     */
    private fun bindCount(bean: PacketListBean, holder: BaseViewHolder) {
        val totalCount = context.getString(StringIds.voucher_order_detail_voucher_num, bean.totalNum)
        val remainCount = context.getString(StringIds.voucher_bag_remain_count, bean.remainNum)
        holder.setText(ViewIds.tv_total_count, totalCount)
        holder.setText(ViewIds.tv_remain_count, remainCount)
    }

    private fun bindDeadline(holder: BaseViewHolder, bean: PacketListBean) {
        holder.setText(ViewIds.tv_item_my_voucher_deadline, bean.timeStr)
        holder.setTextColorRes(ViewIds.tv_item_my_voucher_deadline, getDeadlineColorRes(bean))
        // The prompt is shown only for status 4, which is the same check getDeadlineColorRes uses
        // for the colour.
        holder.setVisible(ViewIds.tv_item_my_voucher_deadline_prompt, bean.status == 4)
    }

    @Suppress("MagicNumber")
    private fun bindPrice(holder: BaseViewHolder, bean: PacketListBean) {
        val priceText = PriceFormatter.concatPriceText(bean.currency, bean.goodsPrice)
        val spannableString = SpannableString(priceText)

        // Only the numeric part is enlarged and bolded, from its first occurrence in the full text
        // to the end; the currency prefix keeps the view's default style. A number longer than
        // three characters drops to 24dp instead of 32dp, so a four-character amount renders
        // smaller than a three-character one.
        val formatCents = PriceFormatter.parsePrice(bean.goodsPrice)
        val mainTexSize = AbsoluteSizeSpan(if (formatCents.length > 3) 24 else 32, true)
        spannableString.setSpan(
            mainTexSize,
            priceText.indexOf(formatCents), priceText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            priceText.indexOf(formatCents), priceText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        holder.setText(ViewIds.tv_item_my_voucher_price, spannableString)
    }

    private fun bindOption(holder: BaseViewHolder, bean: PacketListBean) {
        // Type 3 shows the use label and every other type shows the see-code label; the fragment's
        // child-click handler reacts to this same view id.
        val op = if (3 == bean.voucherType) {
            context.getString(StringIds.to_use)
        } else {
            context.getString(StringIds.my_voucher_see_code)
        }
        holder.setText(ViewIds.tv_my_voucher_option, op)
    }

    override fun convert(holder: BaseViewHolder, item: PacketListBean) {
        bindCount(item, holder)
        val ivItemMyVoucherLogo = holder.getView<ImageView>(ViewIds.iv_item_my_voucher_logo)
        ImageLoadUtils.loadPlaceholder(context, ivItemMyVoucherLogo, item.shopLogo, AppStartupHelper.getPlaceholderRes(1), 6)
        holder.setText(ViewIds.tv_item_my_voucher_name, item.shopName)
        bindDeadline(holder, item)
        bindPrice(holder, item)
        holder.setText(ViewIds.tv_item_my_voucher_threshold, item.voucherThresholdStr)
        bindOption(holder, item)

        // setGone with true hides the detail link, so it stays visible only for voucherType 3.
        holder.setGone(ViewIds.tv_item_my_voucher_detail, 3 != item.voucherType)
    }
}
