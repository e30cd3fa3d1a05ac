/*
 * Runs the requests behind the search-result page. search() loads keyword result pages into
 * searchResult, and loadGoodsPage() loads a recommendation page filtered by selectedIds into a new
 * LiveData for each call. Both stamp every returned GoodsBean with a search id and keyword.
 * searchId and keyword are shared state that search() resets only when a request asks for page 1.
 * After each response, resultPage and moreResultPage keep the current page of their list, and
 * buildTrackerModels turns a goods list into tracker models.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.result

import app.fresh.util.AnalyticsEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.GoodsApi
import app.api.SearchApi
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.TorroZaTrackerListModel
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultBean
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import java.util.UUID

/**
 * 搜索结果页
 *
 */
class SearchResultViewModel : BaseFragmentViewModel<SearchResultViewParams>() {

    /**
     * Passed as is to getMoreRecommendGoods by loadGoodsPage, including when it is null.
     */
    var selectedIds: List<Long>? = null

    /**
     * Keyword of the last search that started at page 1; loadGoodsPage stamps it on its goods.
     */
    private var keyword: String? = null
    val searchResult = MutableLiveData<SearchResultBean?>()
    val resultPage = PagingModel()
    val moreResultPage = PagingModel()

    /**
     * Shared by all pages of one search, so the results of a later page and of loadGoodsPage carry
     * the same id as page 1.
     */
    private var searchId: String = UUID.randomUUID().toString()

    fun loadGoodsPage(page: Int): LiveData<List<GoodsBean>?> {
        val liveData: MutableLiveData<List<GoodsBean>?> = MutableLiveData()
        // Page size is fixed at 20 items.
        val params = PageRequestParams(page, 20)
        // Captured before the request, so a page-1 search that starts while this one is in flight
        // does not change the stamps on these results.
        val currentSearchId = searchId
        val currentKeyword = this.keyword
        api().request(GoodsApi.getMoreRecommendGoods(params, selectedIds)).subscribe(
            object : ApiObserver<SearchResultBean>(this) {
                override fun onSuccess(t: SearchResultBean) {
                    val records = t.records
                    if (records != null) {
                        for (goodsBean in records) {
                            goodsBean.pfSearchId = currentSearchId
                            goodsBean.pfKeywords = currentKeyword
                        }
                    }
                }
                override fun onLastCall(
                    isSuccess: Boolean,
                    bean: SearchResultBean?,
                    throwable: Throwable?,
                ) {
                    // With no bean the page counter keeps its old value, but the LiveData still
                    // receives null, so the caller learns the load has ended.
                    if (bean != null) {
                        moreResultPage.currentPage = bean.current
                    }
                    liveData.setValue(bean?.records)
                }
            }
        )

        return liveData
    }

    fun search(searchRequestParams: SearchRequestParams) {
        val currentPage = searchRequestParams.page.current
        // Only page 1 starts a new search. For example, current 1 produces a new UUID and keyword,
        // while current 2 keeps both so its items share page 1's id. A null current changes
        // nothing.
        if (currentPage != null && 1 == currentPage) {
            searchId = UUID.randomUUID().toString()
            keyword = searchRequestParams.keyword
        }
        val currentSearchId = searchId
        api().request(SearchApi.searchResults(searchRequestParams)).subscribe(
            object : ApiObserver<SearchResultBean>(this) {
                override fun onSuccess(searchResultBean: SearchResultBean) {
                    // Set only on success, and taken from the request rather than from the
                    // response.
                    resultPage.currentPage = searchRequestParams.page.current

                    val records = searchResultBean.records
                    if (records != null) {
                        for (goodsBean in records) {
                            goodsBean.pfSearchId = currentSearchId
                            // Uses this request's keyword, not the stored keyword field.
                            goodsBean.pfKeywords = searchRequestParams.keyword
                        }
                    }
                }

                private fun trackFirstPageSearch(
                    params: SearchRequestParams,
                    bean: SearchResultBean?,
                    model: SearchResultViewModel,
                    searchId: String,
                    view: BaseView<*>,
                ) {
                    val currentPage = params.page.current
                    // Only first-page requests are tracked, and total is reported as 0 when there
                    // is no response bean.
                    if (currentPage != null && 1 == currentPage) {
                        AnalyticsEvents.trackSearchRequest(
                            view,
                            params.keyword,
                            if (bean != null) bean.total else 0,
                            model.viewParams.searchSourceType,
                            searchId,
                        )
                    }
                }

                override fun onLastCall(
                    isSuccess: Boolean,
                    bean: SearchResultBean?,
                    throwable: Throwable?,
                ) {
                    // Set whatever isSuccess is, so observers receive null when a call ends
                    // without a bean.
                    searchResult.value = bean
                    // Tracking needs the view, so it runs only through callView.
                    callView { view: BaseView<*> ->
                        trackFirstPageSearch(searchRequestParams, bean, this@SearchResultViewModel, currentSearchId, view)
                    }
                }
            }
        )
    }

    fun buildTrackerModels(
        goods: List<GoodsBean>?,
        screenName: String,
        moduleName: String? = null,
        modulePosition: String? = null,
        offset: Int = 0,
    ): MutableList<Any>? {
        // Null goods returns null; otherwise the result has one model per item, in the same order.
        if (goods != null) {
            return goods.map { goodsBean ->
                if (CollectionUtils.isEmpty(goodsBean.activityGoods)) {
                    GoodsTrackerModel(goodsBean, moduleName)
                        .setPageName(screenName)
                        .setModule(modulePosition)
                        .setOffsetPosition(offset)
                } else {
                    TorroZaTrackerListModel(
                        goodsBean.activityGoods,
                        SpmParams(screenName).build(modulePosition),
                        goodsBean.currency
                    ).setModuleName(moduleName)
                        .setOffsetLocation(offset)
                }
            }.toMutableList()
        }
        return null
    }
}
