/*
 * Provides the fixed show-all footer row for the offers list. The Int item is ignored, so convert
 * binds nothing and the layout alone sets what appears.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

/**
 * describe: 底部查看全部适配器
 *
 */
class EnStoreOffersShowAllBinder: QuickItemBinder<Int>() {
    override fun convert(holder: BaseViewHolder, data: Int) {
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_show_all
    }
}
