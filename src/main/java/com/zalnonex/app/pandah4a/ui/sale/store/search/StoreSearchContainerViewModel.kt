/*
 * Debounces typed searches for one store. scheduleSearch records searchWords and replaces any
 * pending message with one delivered on the main looper 1000 ms later. SearchHandler then calls
 * requestSearch, and SearchResultObserver publishes to resultLiveData only if searchWords has not
 * changed since. clearSearchWords and onCleared cancel pending messages.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import shop.api.ShopApi

/**
 * 用于搜索店铺商品的viewModel
 */
class StoreSearchContainerViewModel constructor(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<SearchGoodsResultViewParams>(savedStateHandle) {
    companion object {
        private const val SEARCH_WORDS = 1
        private const val SEARCH_WORDS_KEY = "search_words_key"
    }

    val resultLiveData by lazy {
        MutableLiveData<SearchGoodsResultBean>()
    }
    var searchWords: String = ""
        private set

    private val handler by lazy {
        SearchHandler(this, Looper.getMainLooper())
    }

    /**
     * 延迟进行搜素，如果输入的变化很频繁，只发最后一次
     */
    fun scheduleSearch(keywords: String) {
        // Set even for empty input, so any response still in flight for an earlier word is
        // discarded.
        searchWords = keywords
        handler.removeMessages(SEARCH_WORDS)
        if (keywords.isEmpty()) {
            return
        }
        val message = Message()
        message.what = SEARCH_WORDS
        message.data.putString(SEARCH_WORDS_KEY, keywords)
        // Typing "t", "te", "tea" within a second sends only "tea", 1000 ms after the last change.
        handler.sendMessageDelayed(message, 1000)
    }

    fun clearSearchWords() {
        searchWords = ""
        handler.removeMessages(SEARCH_WORDS)
    }

    override fun onCleared() {
        // A null token removes every message, so no request starts after the view model is
        // cleared.
        handler.removeCallbacksAndMessages(null)
    }

    private fun requestSearch(keywords: String) {
        api().request(ShopApi
            .searchShopGoods(1, viewParams.storeId, keywords))
            .subscribe(SearchResultObserver(keywords, this))
    }

    private class SearchHandler(
        private val viewModel: StoreSearchContainerViewModel,
        looper: Looper,
    ) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            val keywords = msg.data
                .getString(SEARCH_WORDS_KEY) ?: ""
            viewModel.requestSearch(keywords)
        }
    }
}
