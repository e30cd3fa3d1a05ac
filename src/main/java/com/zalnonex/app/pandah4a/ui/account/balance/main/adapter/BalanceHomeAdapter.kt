/*
 * Binds the top-up amount options into a list. Each row shows the shared currency symbol, the
 * formatted amount and the item's description. updateCurrency stores the symbol and the selected
 * index and redraws every row. convert then compares each item's position with that index to
 * choose the highlighted or the plain background.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.main.adapter

import app.resources3.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.TopUpBean
import com.ixrotix.panda.android.lib.tool.NumberUtils

/**
 * 钱包余额充值数据适配
 *
 */
class BalanceHomeAdapter :
    BaseQuickAdapter<TopUpBean, BaseViewHolder>(R.layout.item_recycler_recharge_list) {
    /**
     * Only updateCurrency assigns this, and convert reads it, so updateCurrency must run before
     * any row binds or the lateinit access throws.
     */
    private lateinit var currency: String
    /**
     * Index of the highlighted row, starting at the first item; no range check is made against the
     * item count.
     */
    private var selectedPosition = 0

    private fun updateItemBackground(holder: BaseViewHolder, isSelect: Boolean) {
        if (isSelect) {
            holder.setBackgroundResource(
                R.id.cl_recharge_item,
                R.drawable.bg_rect_ffdb00_radius_2
            )
        } else {
            holder.setBackgroundResource(
                R.id.cl_recharge_item,
                R.drawable.bg_rect_f1f1f1_radius_2
            )
        }
    }

    fun updateCurrency(
        currency: String,
        position: Int,
    ) {
        this.currency = currency
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TopUpBean) {
        holder.setText(R.id.tv_symbol, currency)
        holder.setText(R.id.tv_recharge_amount, NumberUtils.formatNumber(item.amount).toString())
        holder.setText(R.id.tv_recharge_hint, item.description)
        updateItemBackground(holder, getItemPosition(item) == selectedPosition)
    }
}
