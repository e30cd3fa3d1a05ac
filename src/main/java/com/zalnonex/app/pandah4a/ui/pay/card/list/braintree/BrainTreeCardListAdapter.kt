/*
 * Shows each saved card in a RecyclerView list, and the pay type given at construction decides
 * which text rows appear. convert first hides the description, expiry and account rows and sets
 * the logo for that pay type. bindText then fills in and reveals only the rows that type uses, so
 * a recycled row never keeps text from an earlier card. The swipe menu is reset last so that a
 * reused row does not appear half-open.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.braintree

import android.widget.ImageView
import android.widget.TextView
import app.pay.cashier.PayTypeRegistry
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.widget.SwipeMenuLayout
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class BrainTreeCardListAdapter(private val payType: Int) : BaseQuickAdapter<PingPongCardBean, BaseViewHolder>(
    LayoutIds.item_recycler_braintree_card_list) {
    override fun convert(holder: BaseViewHolder, item: PingPongCardBean) {
        val tvShowDesc: TextView = holder.getView(ViewIds.tv_card_show_desc)
        val tvYearMonth: TextView = holder.getView(ViewIds.tv_year_month)
        val tvAccount: TextView = holder.getView(ViewIds.tv_card_account)
        ViewUtils.setViewsGone(tvShowDesc, tvYearMonth, tvAccount)
        holder.getView<ImageView>(ViewIds.iv_bank_card_logo).setImageResource(
            PayTypeRegistry.getPayTypeIconRes(payType)
        )

        when (payType) {
            62,
            75 -> {
                bindText(tvShowDesc, item.getShowDesc())
            }

            96 -> {
                bindText(tvShowDesc, item.getShowDesc())
                // Expiry is written as month/year with no padding, so month 7 and year 2027 give
                // "7/2027".
                bindText(tvYearMonth, "${item.getExpMonth()}/${item.getExpYear()}")
                val cardText = context.getString(StringIds.pay_card_number) + ": " + item.getCardNumber().orEmpty()
                bindText(tvAccount, cardText)
            }

            else -> {
                // An unsupported type only logs, and all three text rows stay hidden from the
                // reset above.
                LogUtils.logE(msg = "不支持该类型！payType：$payType")
            }
        }

        //滑动菜单初始化
        holder.getView<SwipeMenuLayout>(ViewIds.bank_layout_main).reset()
    }

    private fun bindText(view: TextView, text: String) {
        view.text = text
        ViewUtils.setViewsVisible(view)
    }
}
