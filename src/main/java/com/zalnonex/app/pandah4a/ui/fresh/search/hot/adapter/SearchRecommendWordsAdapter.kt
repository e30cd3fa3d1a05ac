/*
 * Shows each SearchWordsBean in the recommended-words list by binding its keyword to a single text
 * view of the item_recycler_search_recommend_words layout.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.hot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity.SearchWordsBean
import app.resources3.LayoutIds
import app.resources3.ViewIds

class SearchRecommendWordsAdapter :
    BaseQuickAdapter<SearchWordsBean, BaseViewHolder>(LayoutIds.item_recycler_search_recommend_words) {

    override fun convert(holder: BaseViewHolder, item: SearchWordsBean) {
        // Only the keyword is bound; the adapter shows no other field of the bean.
        holder.setText(ViewIds.tv_recommend_words, item.keyword)
    }
}
