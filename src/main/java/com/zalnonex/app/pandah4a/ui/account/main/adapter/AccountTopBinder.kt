/*
 * Fills the account header row from its model with the formatted balance, the balance label, the
 * coupon and voucher counts, and an optional cash-back group. The balance font shrinks for long
 * strings, and the cash-back group's visibility follows whether its text has content.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountTopBinderModel
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper

import app.resources3.R

class AccountTopBinder : QuickItemBinder<AccountTopBinderModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_account_top

    override fun convert(holder: BaseViewHolder, data: AccountTopBinderModel) {
        val balanceText: String = PriceFormatter.parsePrice(data.balance)
        val balanceTv = holder.getView<AppCompatTextView>(R.id.tv_account_balance_value)
        balanceTv.text = balanceText
        //设置字体大小
        balanceTv.textSize = if (balanceText.length <= 6) 24f else 19f
        holder.setText(R.id.tv_account_balance, PrivacyTextHelper.mapWalletStringRes(R.string.balance))
        holder.setText(R.id.tv_account_coupon_value, data.couponNum.toString())
        holder.setText(R.id.tv_account_voucher_value, data.voucherNum.toString())

        ViewUtils.setViewsVisibleIf(
            StringUtilsKt.hasContent(data.cashBack), holder.getView(R.id.g_cash_back)
        )
        // The cash-back text is written even when the group is hidden.
        holder.setText(R.id.tv_cash_back_value, data.cashBack)
    }
}
