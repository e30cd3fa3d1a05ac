/*
 * Shows one goods group as a tab title row: getLayoutId supplies the tab title layout, and convert
 * writes the group's title into that layout's title view.
 */
package app.market.adapter

import app.resources.R
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean

/**
 * Topic tab item binder.
 */
class MarketTopicTabBinder : QuickItemBinder<MarketStoreGoodsGroupBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_topic_tab_title
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreGoodsGroupBean) {
        holder.setText(R.id.tv_tab_title, data.groupTitle)
    }
}
