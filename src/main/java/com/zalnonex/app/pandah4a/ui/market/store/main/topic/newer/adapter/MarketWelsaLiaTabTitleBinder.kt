/*
 * Renders a goods group as a section header row in the new-customer topic list. It inflates a
 * fixed layout and sets only the group's title text, so the group's other fields have no effect on
 * this row.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean

/**
 * 店铺新人券-商品分类标题
 */
class MarketWelsaLiaTabTitleBinder : QuickItemBinder<MarketStoreGoodsGroupBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_topic_tab_title
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreGoodsGroupBean) {
        holder.setText(R.id.tv_tab_title, data.groupTitle)
    }
}
