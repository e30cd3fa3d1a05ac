/*
 * Inflates a fixed show-all row. convert ignores its Int data, so the row looks the same whichever
 * of the companion constants it carries.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

class MarketStoreShowAllBinder : QuickItemBinder<Int>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_show_all
    }

    override fun convert(holder: BaseViewHolder, data: Int) {

    }

    companion object {
        const val STORE_COUPON = 1
        const val VOUCHER = 2
        const val MEMBER_COUPON = 3
    }
}
