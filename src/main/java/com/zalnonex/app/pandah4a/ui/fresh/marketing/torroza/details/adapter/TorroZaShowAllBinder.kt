/*
 * Shows a fixed "show all" row from its layout alone. The Long item is not read, so the bind sets
 * no views.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

class TorroZaShowAllBinder : QuickItemBinder<Long>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_meal_deal_show_all

    override fun convert(holder: BaseViewHolder, data: Long) {
    }
}
