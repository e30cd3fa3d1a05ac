/*
 * Renders each balance transaction row with its description, time and a signed amount that carries
 * the currency symbol. The symbol is pushed in by the list screen on each page load and is used
 * for the rows bound after that.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.trading.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.ui.pay.balance.trading.list.entity.BalanceTradingBean
import com.hungrypanda.waimai.R

class BalanceTradingListAdapter :
    BaseQuickAdapter<BalanceTradingBean, BaseViewHolder>(R.layout.item_recycler_balance_trading) {
    /**
     * Empty until setCurrencySymbol is called; setting it does not refresh the rows already shown,
     * only rows bound later.
     */
    private var currencySymbol = ""
    fun setCurrencySymbol(currencySymbol: String) {
        this.currencySymbol = currencySymbol
    }

    override fun convert(holder: BaseViewHolder, item: BalanceTradingBean) {
        holder.setText(R.id.tv_desc, item.description)
        holder.setText(R.id.tv_time, item.formattedCreateTime)
        val money = "$currencySymbol${PriceFormatter.format(item.amount)}"
        // Type 1 is an expense
        holder.setText(R.id.tv_amount, if (item.type == 1) "- $money" else "+ $money")
    }
}
