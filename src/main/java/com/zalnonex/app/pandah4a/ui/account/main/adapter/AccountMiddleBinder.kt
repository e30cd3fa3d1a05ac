/*
 * Supplies the middle-section layout for AccountMiddleBinderModel items; convert binds nothing, so
 * each such row shows exactly as inflated.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMiddleBinderModel

import app.resources3.R

class AccountMiddleBinder : QuickItemBinder<AccountMiddleBinderModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_account_middle

    override fun convert(holder: BaseViewHolder, data: AccountMiddleBinderModel) {
    }
}
