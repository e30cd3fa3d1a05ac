/*
 * Binds notice items by inflating the notice layout and writing the model's notice string into its
 * text view on each bind; no other view state changes.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountNoticeBinderModel

import app.resources3.R

class AccountNoticeBinder : QuickItemBinder<AccountNoticeBinderModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_account_notice

    override fun convert(holder: BaseViewHolder, data: AccountNoticeBinderModel) {
        holder.setText(
            R.id.tv_item_notice, data.notice
        )
    }
}
