/*
 * Binds spacer items; the model carries no data that is read, and only the row's size is set.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountSpaceBinderModel
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt

import app.resources3.R

class AccountSpaceBinder : QuickItemBinder<AccountSpaceBinderModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_account_space

    override fun convert(holder: BaseViewHolder, data: AccountSpaceBinderModel) {
        // Replacing the params on each bind forces full width and an 8 dp height, whatever the
        // inflated root declared.
        holder.itemView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtilsKt.dpToPx(8f))
    }
}
