/*
 * Runs paged shop searches and turns recommended store beans into list models. search records the
 * page-one parameters and either requests at once or posts retryTask 1200 ms later. requestShops
 * saves the keyword to history and sends flag messages to the view around page-one requests. On
 * success it records the page and posts the result to resultLiveData. clearSearch drops the stored
 * parameters and the pending task, so the delayed request does nothing.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.MainApi
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchShopResultBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.params.ShopSearchRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.FullReductionBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import message.FlagMessageHandler

class EnSearchResultViewModel(savedStateHandle: SavedStateHandle) :
    EnBaseSearchViewModel(savedStateHandle) {

    companion object {
        private const val CHECKOUT_RETRY_DELAY_MILLIS = 1200L
    }

    /**
     * Reads searchParams when it runs, not when it is posted, and always asks for page 1. After
     * clearSearch it does nothing.
     */
    private val retryTask = Runnable { searchParams?.let { requestShops(it, 1) } }

    val pagingModel: PagingModel by lazy { PagingModel() }

    val resultLiveData: MutableLiveData<SearchShopResultBean> by lazy { MutableLiveData() }

    private var searchParams: ShopSearchRequestParams? = null

    /**
     * Wraps each store bean in a model, keeping the input order. A null input gives a new empty
     * list.
     */
    fun toRecommendModels(
        recommendStoreList: ArrayList<RecommendStoreBean>?
    ): List<EnRecommendStoreModel> {
        recommendStoreList?.let { list ->
            return ArrayList<EnRecommendStoreModel>(list.size).apply {
                list.forEach { storeBean ->
                    add(
                        EnRecommendStoreModel().apply {
                            this.storeBean = storeBean
                            // Uses the bean's parsed list when present. The JSON is parsed only
                            // when that list is null and the JSON string is not empty. A parse
                            // failure gives a null list.
                            fullSubList = if (storeBean.fullSubList == null &&
                                StringUtils.isNotEmpty(storeBean.fullSubJson)
                            ) {
                                parseFullSubList(storeBean.fullSubJson)
                            } else {
                                storeBean.fullSubList
                            }
                        }
                    )
                }
            }
        }
        return ArrayList()
    }

    /**
     * The delayed flag applies only to page 1. For example, page 1 with delayed true waits 1200
     * ms, while page 2 is always requested at once.
     */
    fun search(requestParams: ShopSearchRequestParams, page: Int, delayed: Boolean) {
        if (page == 1) {
            val handler = TaskScheduler.instance
            // Drops any earlier delayed page-one request before storing the new parameters. Two
            // quick calls therefore run only the second.
            handler.removeCallbacks(retryTask)
            searchParams = requestParams
            if (delayed) {
                handler.postDelayed(retryTask, CHECKOUT_RETRY_DELAY_MILLIS)
                return
            }
        }
        requestShops(requestParams, page)
    }

    /**
     * Nulls the parameters as well as removing the task, so a task already running finds nothing
     * to request.
     */
    fun clearSearch() {
        searchParams = null
        TaskScheduler.instance.removeCallbacks(retryTask)
    }

    /**
     * Logs and swallows any parsing exception and returns null in its place.
     */
    private fun parseFullSubList(fullSubJson: String): List<FullReductionBean>? {
        return try {
            JsonUtils.parseArray(fullSubJson, FullReductionBean::class.java)
        } catch (e: Exception) {
            // 解析出错时返回 null
            ToastUtils.logError(
                EnSearchResultViewModel::class.java.simpleName,
                throwable = e
            )
            null
        }
    }

    private fun requestShops(requestParams: ShopSearchRequestParams, page: Int) {
        if (page == 1) {
            // Only first-page requests send the true flag to the view. The false flag is sent from
            // onLastCall for every page.
            callView(FlagMessageHandler(true))
        }
        // Saves the keyword on each request, including later pages.
        saveHistory(requestParams.keywords)
        api().request(MainApi.searchShopsV1(page, pagingModel.pageSize, requestParams))
            .subscribe(object : ApiObserver<SearchShopResultBean>(this) {
                override fun onLastCall(
                    success: Boolean,
                    data: SearchShopResultBean?,
                    throwable: Throwable?
                ) {
                    callView(FlagMessageHandler(false))
                }

                override fun onSuccess(data: SearchShopResultBean) {
                    // The page is recorded only on success, so a failed page 3 request leaves
                    // currentPage at 2.
                    pagingModel.currentPage = page
                    resultLiveData.value = data
                }
            })
    }
}
