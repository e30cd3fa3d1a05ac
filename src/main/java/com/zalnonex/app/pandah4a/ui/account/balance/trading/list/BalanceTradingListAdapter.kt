/*
 * Binds each balance transaction to a row showing its description, formatted time and signed
 * amount, prefixed by the currency symbol the activity sets before it hands over list data. Type 1
 * is shown with "- " and any other type with "+ ", so a type 1 amount of 500 cents reads "- " plus
 * the symbol and the formatted 500 cents.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.trading.list

import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.balance.trading.list.entity.BalanceTradingBean

class BalanceTradingListAdapter :
    BaseQuickAdapter<BalanceTradingBean, BaseViewHolder>(LayoutIds.item_recycler_balance_trading) {

    private var currencySymbol = ""

    override fun convert(baseViewHolder: BaseViewHolder, bean: BalanceTradingBean) {
        baseViewHolder.setText(ViewIds.tv_desc, bean.description)
        baseViewHolder.setText(ViewIds.tv_time, bean.formattedCreateTime)
        val format = "$currencySymbol${PriceFormatter.formatCents(bean.amount)}"
        val amount = if (bean.type == 1) "- $format" else "+ $format"
        baseViewHolder.setText(ViewIds.tv_amount, amount)
    }

    /**
     * Does not rebind rows, so rows already shown keep the old symbol until they are bound again.
     */
    fun setCurrencySymbol(symbol: String) {
        currencySymbol = symbol
    }
}
