/*
 * Binds one voucher-history record into each row of a quick-adapter list. `convert` loads the shop
 * logo with rounded corners and fills the title, counts, price, time and threshold text. It also
 * picks a status flag through `getStatusFlag`. The price text is scaled down when the formatted
 * price is long.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.history.adapter

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean.PacketListBean
import com.ixrotix.panda.android.lib.tool.DensityUtils

import app.advert.PriceFormatter

import resources.R

import app.provider.ComponentLocator

@StabilityInferred(parameters = 1)
class VoucherHistoryAdapter : BaseQuickAdapter<PacketListBean, BaseViewHolder>(
    R.layout.item_recycler_voucher_bag_history
) {
    override fun convert(holder: BaseViewHolder, item: PacketListBean) {
        // Marks this holder as not reusable, so RecyclerView will not put it back in the pool to
        // rebind for another record.
        holder.setIsRecyclable(false)

        // The logo is loaded through the view-scoped loader from `ComponentLocator`, with a 6dp
        // corner radius converted to pixels first.
        ComponentLocator.getInstance().forView(holder.itemView)
            .load(item.shopLogo)
            .roundCorners(DensityUtils.dpToPx(6f))
            .into(holder.getView<ImageView>(R.id.iv_voucher_icon))

        holder.setText(R.id.tv_voucher_title, item.shopName)
        holder.setImageResource(R.id.iv_voucher_status_flag, getStatusFlag(item))

        // Both counts go through format strings, so the numbers end up inside localized text
        // rather than as bare values.
        val totalCountText = context.getString(R.string.voucher_order_detail_voucher_num, item.totalNum)
        val remainCountText = context.getString(R.string.voucher_bag_remain_count, item.remainNum)

        holder.setText(R.id.tv_total_count, totalCountText)
        holder.setText(R.id.tv_remain_count, remainCountText)

        val price = PriceFormatter.parsePrice(item.goodsPrice)
        // A formatted price longer than three characters shrinks the last size argument. For
        // example, "12.50" has length 5, so the argument becomes 0.75 × 32 = 24, while "9.9" keeps
        // 32.
        val ratio = if (price.length > 3) 0.75f else 1.0f
        val priceTextSpannable = PriceFormatter.processPriceShow(item.currency, price, 16, (ratio * 32).toInt())
        holder.setText(R.id.tv_voucher_price, priceTextSpannable)
        holder.setText(R.id.tv_voucher_time, item.timeStr)

        holder.setText(R.id.tv_voucher_premise, item.voucherThresholdStr)
    }

    @DrawableRes
    private fun getStatusFlag(bean: PacketListBean): Int {
        return when (bean.status) {
            1 -> R.drawable.ic_voucher_used_flag
            3 -> R.drawable.ic_voucher_refunded_flag
            5 -> R.drawable.ic_voucher_expired_flag
            else -> 0
        }
    }
}
