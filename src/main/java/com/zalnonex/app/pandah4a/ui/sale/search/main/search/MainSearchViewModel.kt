/*
 * Holds the main search page's hot words, search history and category lists as LiveData. Hot words
 * and categories are each loaded twice: first from SearchCache, then from a network request whose
 * successful result replaces both the LiveData value and the cache, while a failure leaves the
 * cached values in place. History comes from a SearchHistory store named search_history; refresh
 * and add publish with postValue, while clear sets the value directly.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search

import androidx.lifecycle.MutableLiveData
import api.MainApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordResultBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.MainSearchViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoriesResponseBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryGroupBean
import search2.SearchCache
import search2.SearchHistory

/**
 * 主搜索
 */
class MainSearchViewModel : BaseFragmentViewModel<MainSearchViewParams>() {
    val hotWordsLiveData by lazy { MutableLiveData<List<SearchHotWordBean>>() }
    val historyLiveData by lazy { MutableLiveData<List<String>>() }
    val categoriesLiveData by lazy { MutableLiveData<List<SearchCategoryGroupBean>>() }
    private val searchHistoryStore by lazy { SearchHistory("search_history") }
    private val repository by lazy { SearchCache() }

    fun loadCategoriesData() {
        // Cache first, then the request, so stored categories show at once and the later network
        // result overwrites them.
        loadLocalCategories()
        requestCategories()
    }

    fun refreshHistory() {
        // Refresh reads through loadHistory, while add and clear read getHistory after changing
        // the store.
        historyLiveData.postValue(searchHistoryStore.loadHistory())
    }

    fun addSearchKeyword(keyword: String) {
        searchHistoryStore.addKeyword(keyword)
        historyLiveData.postValue(searchHistoryStore.getHistory())
    }

    fun clearSearchHistory() {
        searchHistoryStore.clearHistory()
        // Setting value directly must happen on the main thread and takes effect immediately,
        // unlike the posts in refreshHistory and addSearchKeyword.
        historyLiveData.value = searchHistoryStore.getHistory()
    }

    fun loadHotWordsData() {
        loadLocalHotWords()
        requestHotWords()
    }

    private fun requestHotWords() {
        api().request(MainApi.fetchHotSearchWords()).subscribe(object : ApiObserver<SearchHotWordResultBean>(this) {
            override fun onLastCall(isError: Boolean, bean: SearchHotWordResultBean?, throwable: Throwable?) {
                // onLastCall runs on both success and failure. On failure the cached list shown
                // earlier and the stored cache are kept.
                if (isError) return
                // A successful response with a null bean sets the LiveData to null and passes null
                // to saveHotWords.
                hotWordsLiveData.value = bean?.result
                repository.saveHotWords(bean?.result)
            }
        })
    }

    private fun requestCategories() {
        sendRequest(MainApi.fetchSearchCategories()).subscribe(object : ApiObserver<SearchCategoriesResponseBean>(this) {
            override fun onLastCall(isError: Boolean, bean: SearchCategoriesResponseBean?, throwable: Throwable?) {
                // As with hot words, a failed request keeps the cached categories shown and
                // stored.
                if (isError) return
                // A null bean on success likewise clears the shown categories and passes null to
                // saveRecommendCategories.
                categoriesLiveData.value = bean?.searchCategoryGroups
                repository.saveRecommendCategories(bean?.searchCategoryGroups)
            }
        })
    }

    private fun loadLocalHotWords() {
        // Runs synchronously before requestHotWords, so observers see the cached list first.
        hotWordsLiveData.value = repository.hotWords
    }

    private fun loadLocalCategories() {
        categoriesLiveData.value = repository.recommendCategories
    }
}
