/*
 * Backs the search result page with three requests: a paged keyword shop search, a paged
 * recommended-shop list, and other people's search words for the empty state. Each response is
 * turned into display models and published through LiveData. In searchShops, a first-page
 * unfiltered call opens a new search id and may show loading; filtering calls refresh only the
 * filter info. Loading is shown and hidden through FlagMessageHandler messages sent with callView,
 * and failures set loadErrorLiveData to true.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result

import androidx.lifecycle.MutableLiveData
import api.MainApi
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model.SearchShopResultModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.FilterInfoModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.MainSearchOtherRecommendWordBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.MainSearchRecommendRequestParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.MainSearchResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.RequestSearchParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.SearchCodeBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.SearchShopResultNewBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchCloseInfoModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchEmptyBinderModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreMarketingLabelBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import lazyinit.LazyFactory.factory
import message.FlagMessageHandler
import location.LocationCache.AppConfig
import java.util.UUID

class MainSearchResultViewModel : BaseFragmentViewModel<MainSearchResultViewParams>() {

    /**
     * The two paging models are kept separate and built with 10. Each records a page only after
     * that page's request succeeds, and its pageSize is sent as the request size.
     */
    val searchPagingModel by factory { PagingModel(10) }
    val shopPagingModel by factory { PagingModel(10) }
    val emptyBinderModel by factory { MainSearchEmptyBinderModel() }
    /**
     * Replaced by a random UUID on each unfiltered first-page search and sent with every search
     * request, so later pages and filtering calls carry the id of the search that opened them. It
     * is null before the first such search.
     */
    var searchId: String? = null
        private set
    /**
     * Set outside this class. When it is true and the request has no filters, searchShops does not
     * show loading, and a successful unfiltered search does not hide it.
     */
    var isEmptyFilterResult = false

    /**
     * True while the fragment shows the result list's skeleton placeholders.
     */
    private var skeletonShowing = false

    fun setSkeletonShowing(showing: Boolean) {
        skeletonShowing = showing
    }

    val searchCodeLiveData by factory { MutableLiveData<SearchCodeBean>() }
    val resultLiveData by factory { MutableLiveData<SearchShopResultModel>() }
    val loadErrorLiveData by factory { MutableLiveData<Boolean>() }

    val simpleResultLiveData by factory { MutableLiveData<SearchShopResultModel>() }
    val filterInfoLiveData by factory { MutableLiveData<FilterInfoModel>() }
    val emptyLiveData by factory { MutableLiveData<MainSearchEmptyBinderModel>() }

    /**
     * The shop total is always copied; filterGroup is copied only when non-empty, otherwise the
     * model default stays. setValue requires the main thread.
     */
    private fun bindFilterInfo(bean: SearchShopResultNewBean) {
        val filterInfoModel = FilterInfoModel()
        filterInfoModel.totalShopNum = bean.totalShopNum
        if (CollectionUtils.isNotEmpty(bean.filterGroup)) {
            filterInfoModel.filterGroup = bean.filterGroup
        }
        filterInfoLiveData.value = filterInfoModel
    }

    /**
     * Maps each shop to a big-logo RecommendStoreBinderModel; a null shop list stays null.
     */
    private fun buildSimpleResultModel(bean: SearchShopResultNewBean): SearchShopResultModel {
        val searchShopResultModel = SearchShopResultModel()
        searchShopResultModel.hasMemberShop = bean.hasMemberShop
        searchShopResultModel.totalShopCount = bean.totalShopNum
        searchShopResultModel.currency = bean.currency
        searchShopResultModel.shopList = bean.shopList?.map { store ->
            if (store.shopFeatureList == null) {
                store.shopFeatureList = mutableListOf<StoreMarketingLabelBean>().apply {
                    if (store.shopRank.hasContent()) {
                        val storeMarketingLabelBean = StoreMarketingLabelBean()
                        storeMarketingLabelBean.type = 1
                        storeMarketingLabelBean.showContent = store.shopRank
                        add(storeMarketingLabelBean)
                    }
                    if (store.evaluation.hasContent()) {
                        val storeMarketingLabelBean = StoreMarketingLabelBean()
                        storeMarketingLabelBean.showContent = store.evaluation
                        add(storeMarketingLabelBean)
                    }
                }
            }
            RecommendStoreBinderModel(store).also {
                it.isBigLogo = true
            }
        }
        return searchShopResultModel
    }

    /**
     * Works like buildSimpleResultModel, but wraps shops in MainSearchStoreBinderModel, adds
     * brandZone, and builds missing labels only while AppConfig.isEnabled() is true.
     */
    private fun buildFullResultModel(bean: SearchShopResultNewBean): SearchShopResultModel {
        return SearchShopResultModel().also {
            it.hasMemberShop = bean.hasMemberShop
            it.totalShopCount = bean.totalShopNum
            it.currency = bean.currency
            it.brandZone = bean.brandZone
            if (bean.shopList != null) {
                it.shopList = bean.shopList.map { one ->
                    if (AppConfig.isEnabled() && one.shopFeatureList == null) {
                        one.shopFeatureList = mutableListOf<StoreMarketingLabelBean>().apply {
                            if (one.shopRank.hasContent()) {
                                val storeMarketingLabelBean = StoreMarketingLabelBean()
                                storeMarketingLabelBean.type = 1
                                storeMarketingLabelBean.showContent = one.shopRank
                                add(storeMarketingLabelBean)
                            }
                            if (one.evaluation.hasContent()) {
                                val storeMarketingLabelBean = StoreMarketingLabelBean()
                                storeMarketingLabelBean.showContent = one.evaluation
                                add(storeMarketingLabelBean)
                            }
                        }
                    }
                    MainSearchStoreBinderModel(one)
                }
            }
            // The closed-store section is added only when upperList has at least one store, and
            // the position is kept as received.
            val upperListVO = bean.upperListVO
            if (upperListVO != null && CollectionUtils.isNotEmpty(upperListVO.upperList)) {
                val mainSearchCloseInfoModel = MainSearchCloseInfoModel()
                mainSearchCloseInfoModel.position = upperListVO.position
                mainSearchCloseInfoModel.closeStoreList =
                    upperListVO.upperList?.map { MainSearchStoreBinderModel(it) }
                it.searchCloseInfoModel = mainSearchCloseInfoModel
            }
        }
    }

    /**
     * Only RecommendStoreBinderModel items count. Their shop ids are attached only for 1 to 30
     * such items; 31 items leave shopIdList untouched.
     */
    private fun attachShopIds(params: MainSearchRecommendRequestParams, list: List<Any>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        val binderModelList = list.filterIsInstance<RecommendStoreBinderModel>()
        val size = CollectionUtils.sizeOf(binderModelList)
        if (size > 0 && size <= 30) {
            params.shopIdList = binderModelList.map { it.storeBean.shopId }
        }
    }

    /**
     * search other recommend words.
     */
    fun loadOtherRecommendWords() {
        api().dispatch(MainApi.fetchOtherPeopleSearchWords())
            .subscribe(object : ApiObserver<MainSearchOtherRecommendWordBean>(this@MainSearchResultViewModel) {
                override fun onSuccess(bean: MainSearchOtherRecommendWordBean) {
                    // Reuses the single emptyBinderModel, so the newest word bean replaces the
                    // earlier one and observers receive the same object again.
                    emptyBinderModel.wordBean = bean
                    emptyLiveData.value = emptyBinderModel
                }
            })
    }

    /**
     * list holds the items already shown. Unlike searchShops, this never shows the loading
     * indicator itself.
     */
    fun loadShopPage(keywords: String?, page: Int, list: List<Any>?) {
        val params = MainSearchRecommendRequestParams(
            if (viewParams.businessType == 0) {
                null
            } else {
                viewParams.businessType
            }, keywords
        )

        attachShopIds(params, list)

        api().dispatch(MainApi.fetchRecommendShops(page, shopPagingModel.pageSize, params))
            .subscribe(object : ApiObserver<SearchShopResultNewBean>(this@MainSearchResultViewModel) {
                override fun onSuccess(searchShopResultBean: SearchShopResultNewBean) {
                    shopPagingModel.setCurrentPage(page)
                    simpleResultLiveData.value = buildSimpleResultModel(searchShopResultBean)
                }

                override fun onLastCall(
                    isFail: Boolean,
                    searchShopResultBean: SearchShopResultNewBean?,
                    rt: Throwable?,
                ) {
                    // Any failure, null body or non-ok logic hides loading, but only a page 1
                    // failure sets loadErrorLiveData.
                    if (isFail || searchShopResultBean == null || !searchShopResultBean.isLogicOk) {
                        callView(FlagMessageHandler(false))
                        if (page == 1) {
                            loadErrorLiveData.setValue(true)
                        }
                    }
                }
            })
    }

    /**
     * silenceMode suppresses only the loading indicator. A filtering request keeps the current
     * search id and updates filter info, never the result list.
     */
    fun searchShops(params: RequestSearchParams, page: Int, silenceMode: Boolean) {
        val isPageOne = 1 == page
        // Example: page 1 with no filters after an empty filter result shows no loading.
        if (isPageOne && !params.isFiltering && !silenceMode && (!params.filters.isNullOrEmpty() || !isEmptyFilterResult)) {
            callView(FlagMessageHandler(true))
        }
        if (isPageOne && !params.isFiltering) {
            searchId = UUID.randomUUID().toString()
        }
        params.searchId = searchId

        api().dispatch(MainApi.searchShops(page, searchPagingModel.pageSize, params))
            .subscribe(object : ApiObserver<SearchShopResultNewBean>(this@MainSearchResultViewModel) {
                override fun onSuccess(searchShopResultBean: SearchShopResultNewBean) {
                    val searchCodeVO = searchShopResultBean.searchCodeVO
                    // A deep-link search code is the only thing published: no results, no filter
                    // info, and no page is recorded.
                    if (searchCodeVO?.deepLinkUrl.hasContent()) {
                        searchCodeLiveData.value = searchShopResultBean.searchCodeVO
                    } else {
                        if (!params.isFiltering) {
                            searchPagingModel.setCurrentPage(page)
                            val searchShopResultModel = buildFullResultModel(searchShopResultBean)
                            searchShopResultModel.keyword = params.keywords
                            resultLiveData.value = searchShopResultModel
                        }
                        bindFilterInfo(searchShopResultBean)
                    }
                }

                override fun onLastCall(
                    isFail: Boolean,
                    searchShopResultBean: SearchShopResultNewBean?,
                    rt: Throwable?,
                ) {
                    // an unfiltered successful search keeps the loading state when the filter result is empty
                    if (!(!isFail && searchShopResultBean != null && searchShopResultBean.isLogicOk
                            && !params.isFiltering && params.filters.isNullOrEmpty() && isEmptyFilterResult)
                    ) {
                        callView(FlagMessageHandler(false))
                    }
                    // Unlike loadShopPage, a failure on any page, including filtering calls, sets
                    // loadErrorLiveData.
                    if (!isFail && searchShopResultBean != null && searchShopResultBean.isLogicOk) {
                        return
                    }
                    loadErrorLiveData.setValue(true)
                }
            })
    }

    companion object
}
