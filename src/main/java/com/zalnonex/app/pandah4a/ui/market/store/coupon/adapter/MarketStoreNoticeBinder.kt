/*
 * Shows one store notice string in tv_store_notice of a fixed layout, with no formatting or
 * visibility logic.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

class MarketStoreNoticeBinder : QuickItemBinder<String>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_notice
    }

    override fun convert(holder: BaseViewHolder, data: String) {
        holder.setText(R.id.tv_store_notice,data)
    }
}
