/*
 * Hands a search response to the view model's resultLiveData only when the keywords this observer
 * was made for still equal the view model's current searchWords.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search

import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultBean

class SearchResultObserver(
    private val keywords: String,
    private val viewModel: StoreSearchContainerViewModel, )
    : SimpleObserver<SearchGoodsResultBean>() {

    override fun onSuccess(resultBean: SearchGoodsResultBean) {
        if (keywords != viewModel.searchWords) {
            // 当前的搜素结果已经过时，丢弃
            return
        }
        viewModel.resultLiveData.value = resultBean
    }
}
