/*
 * Loads the home config and the store list through api() requests. Each result is published to its
 * own LiveData, and a per-request state is kept for each. loadCalsaTecStores empties each shop's
 * product list, records the tab the caller passed, and reports a search_results event when
 * keywords are present. buildStoreItems turns a loaded bean into adapter items. Its card type is
 * chosen by the locale flag, which is fixed when the view model is built, and by the shop-card
 * test flag.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main

import androidx.lifecycle.MutableLiveData
import api.MainApi
import api2.UserApi
import app.advert.AppStartupHelper
import app.config2.PropertiesConfig
import lazyinit.LazyFactory
import app.flags.LanguageManager
import location.LocationCache
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.ConfigDataBean
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecDetailDataBean
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecStoreBinderModel
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecStoreRequestParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * 自取二级页-列表数据模式
 */
class HomeCalsaTecViewModel : BaseFragmentViewModel<BaseViewParams>() {

    /**
     * Cleared by loadCalsaTecStores only when its last call reports o as true.
     */
    var refreshing = false

    /**
     * Read only by trackSearchResults, which sends it as keyword_type.
     */
    var keywordType: String? = null

    var address: AddressBean? = null

    /**
     * 为 true 时使用与外卖一致的门店卡片，否则使用英文版推荐门店卡片
     */
    private val isNeedMirrorTakeoutStoreCard: Boolean = LanguageManager.getInstance().isAppLocaleChinese
            || LocationCache.AppConfig.isInternationalizationChineseArea

    /**
     * Starts at 3 and changes only when a store request succeeds. It therefore holds the tab of
     * the last successful load, not of the last one requested.
     */
    var selectedTab: Int = 3
        private set

    val calsaTecLiveData: MutableLiveData<CalsaTecDetailDataBean> by LazyFactory.factory { createCalsaTecLiveData() }

    val configLiveData: MutableLiveData<ConfigDataBean> by LazyFactory.factory { createConfigLiveData() }

    /**
     * -1 means no result yet, 0 means a success, and 1 means the first result had no logic-ok
     * bean. Once the state is 0, later failures leave it at 0. A success after a failure turns 1
     * into 0.
     */
    var calsaTecRequestState = -1
        private set
    var configRequestState = -1
        private set

    private fun createCalsaTecLiveData(): MutableLiveData<CalsaTecDetailDataBean> {
        return MutableLiveData()
    }

    private fun createConfigLiveData(): MutableLiveData<ConfigDataBean> {
        return MutableLiveData()
    }

    /** 关键词不为空时上报 search_results */
    private fun trackSearchResults(keywords: String?, storeCount: Int) {
        // Null or empty keywords send no event, so loads without a search term are not counted.
        if (StringUtils.isNullOrEmpty(keywords)) return
        callView {
            it.analy.trackEvent("search_results") { builder ->
                builder.put("search_word", keywords)
                    .put("keyword_type", keywordType)
                    .put("source_page", it.screenName)
                    .put("search_results_num", storeCount)
            }
        }
    }

    fun loadConfig() {
        api().request(UserApi.getIndexConfig())
            .subscribe(object : SimpleObserver<ConfigDataBean>() {
                override fun onSuccess(configDataBean: ConfigDataBean) {
                    configRequestState = 0
                    configLiveData.value = configDataBean
                    AppStartupHelper.saveUserPackConfig(configDataBean)
                }
                override fun onLastCall(o: Boolean, bean: ConfigDataBean?, t: Throwable?) {
                    super.onLastCall(o, bean, t)
                    // A failure changes the state only while it is still -1, so an earlier success
                    // is never overwritten.
                    if (bean == null || !bean.isLogicOk) {
                        if (configRequestState == -1) {
                            configRequestState = 1
                        }
                    }
                }
            })
    }

    /**
     * 加载自取二级页门店列表
     */
    fun loadCalsaTecStores(params: CalsaTecStoreRequestParams, selectedTab: Int) {
        api().request(MainApi.fetchUserPackList(params))
            .subscribe(object : LoadingObserver<CalsaTecDetailDataBean>(this) {
                override fun onSuccess(calsaTecBean: CalsaTecDetailDataBean) {
                    // Product lists are emptied in place before the bean is published. Observers
                    // and buildStoreItems therefore see shops without products, and null lists are
                    // skipped.
                    calsaTecBean.shopList.forEach { shop ->
                        shop.productVOList?.clear()
                    }
                    calsaTecRequestState = 0
                    // The tab is committed only on success, so a failed request keeps the previous
                    // tab.
                    this@HomeCalsaTecViewModel.selectedTab = selectedTab
                    calsaTecLiveData.value = calsaTecBean
                    // The count sent as search_results_num is the number of shops in the response.
                    // For example, 5 shops for keywords "noodle" sends 5.
                    trackSearchResults(params.keywords, CollectionUtils.size(calsaTecBean.shopList))
                }

                override fun onLastCall(o: Boolean, bean: CalsaTecDetailDataBean?, t: Throwable?) {
                    super.onLastCall(o, bean, t)
                    if (bean == null || !bean.isLogicOk) {
                        if (calsaTecRequestState == -1) {
                            calsaTecRequestState = 1
                        }
                    }

                    if (o) {
                        refreshing = false
                    }
                }
            })
    }

    /**
     * 将门店列表转换为列表条目
     */
    fun buildStoreItems(calsaTecBean: CalsaTecDetailDataBean): List<Any>? {
        // The flag is computed once, at construction, from the app locale or the area config.
        // Either condition being true selects the takeout-style card path. If shopList is null,
        // either branch returns null.
        return if (isNeedMirrorTakeoutStoreCard) {
            calsaTecBean.shopList?.map { storeBean ->
                storeBean.shopPromoteList?.forEachIndexed { index, promo ->
                    if (promo.tagType == 0) {
                        // Only promos with tagType 0 are labelled, by their position in the whole
                        // list. For tag types [0, 1, 0], index 0 gets 1, index 1 is untouched, and
                        // index 2 gets 2. The beans are changed in place.
                        promo.labelType4CalsaTec = if (index == 0) 1 else 2
                    }
                }
                // The test flag is read again for every shop while mapping.
                val model = if (PropertiesConfig.isShopCardOptimizationTest()) {
                    CalsaTecStoreBinderModel(storeBean)
                } else {
                    RecommendStoreBinderModel(storeBean)
                }
                model.setBigLogo(true)
                model
            }
        } else {
            // The English card path wraps each store as it is, with no promo labels and no big
            // logo.
            calsaTecBean.shopList?.map {
                EnRecommendStoreModel().apply { storeBean = it }
            }
        }
    }
}
