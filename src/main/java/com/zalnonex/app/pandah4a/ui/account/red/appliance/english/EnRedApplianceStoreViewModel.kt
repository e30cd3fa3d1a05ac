/*
 * Fetches one page of stores where a red packet can be used, for the city and category in the view
 * params, turns them into display rows and publishes those rows through storeListLiveData.
 * loadStores records the page number on success before buildDisplayList runs. buildDisplayList
 * splits each page by the outOfRange flag into an in-area group and an out-of-area group. It puts
 * a section title before the first non-empty group of each kind, and the two flags carry across
 * pages which titles were already emitted.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.EnRedApplianceStoreContainerDateBean
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplyStoreListViewParams
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.TitleTipBinderModel
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.FullReductionBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import message.FlagMessageHandler

class EnRedApplianceStoreViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<RedApplyStoreListViewParams>(savedStateHandle) {

    // Each section title is added only once across pages; reset on refresh.
    private var inDeliveryAreaTitleShown: Boolean = false
    private var outOfDeliveryAreaTitleShown: Boolean = false

    /**
     * Page size of 10; the activity reads this same object to choose between replacing and
     * appending rows and to ask for the next page.
     */
    val pagingModel by lazy { PagingModel(10) }
    /**
     * Holds only the rows built from the latest page, so the observer has to merge them into what
     * it already shows.
     */
    val storeListLiveData by lazy { MutableLiveData<List<Any>>() }

    private fun buildDisplayList(bean: EnRedApplianceStoreContainerDateBean): List<Any> {
        val rawList: List<RecommendStoreBean> = bean.list ?: mutableListOf()
        val result = mutableListOf<Any>()

        // Clearing both flags on a refresh lets the titles appear again at the top of the new
        // first page.
        if (pagingModel.hasRefresh()) {
            inDeliveryAreaTitleShown = false
            outOfDeliveryAreaTitleShown = false
        }

        // Example: a page of A(outOfRange=1), B(0), C(0) gives [in-area title, B, C, out-of-area
        // title, A], and a later page of D(1) gives just [D] because that title was already
        // emitted. A store whose flag is neither 0 nor 1 lands in neither group and is dropped.
        val inRange = filterInRange(rawList)
        val inRangeModels = toStoreModels(inRange)
        if (CollectionUtils.isNotEmpty(inRangeModels) && !inDeliveryAreaTitleShown) {
            inDeliveryAreaTitleShown = true
            result.add(TitleTipBinderModel(StringIds.en_in_delivery_area))
        }
        result.addAll(inRangeModels)

        val outOfRange = filterOutOfRange(rawList)
        val outRangeModels = toStoreModels(outOfRange)
        if (CollectionUtils.isNotEmpty(outRangeModels) && !outOfDeliveryAreaTitleShown) {
            outOfDeliveryAreaTitleShown = true
            result.add(TitleTipBinderModel(StringIds.en_out_of_delivery_area))
        }
        result.addAll(outRangeModels)

        return result
    }

    private fun toStoreModels(list: List<RecommendStoreBean>?): List<EnRecommendStoreModel> {
        if (list == null) return mutableListOf()
        return list.map { bean ->
            EnRecommendStoreModel().apply {
                storeBean = bean
                // A reduction list already on the bean wins; the JSON string is parsed only when
                // that list is null and the string is non-empty.
                fullSubList = if (bean.fullSubList == null && StringUtils.isNotEmpty(bean.fullSubJson)) {
                    parseFullSubJson(bean.fullSubJson)
                } else {
                    bean.fullSubList
                }
            }
        }
    }

    private fun filterInRange(list: List<RecommendStoreBean>): List<RecommendStoreBean> =
        list.filter { it.outOfRange == 0 }

    private fun filterOutOfRange(list: List<RecommendStoreBean>): List<RecommendStoreBean> =
        list.filter { it.outOfRange == 1 }

    /**
     * Returns null when parsing throws, so one malformed string leaves that store's fullSubList
     * null instead of aborting the whole page.
     */
    private fun parseFullSubJson(json: String): List<FullReductionBean>? {
        return try {
            JsonUtils.parseArray(json, FullReductionBean::class.java)
        } catch (e: Exception) {
            LogUtils.error(EnRedApplianceStoreViewModel::class.java.simpleName, throwable = e)
            null
        }
    }

    fun loadStores(page: Int) {
        api().request(RedPacketApi.getEnRedShopList(page, viewParams.cityName, viewParams.storeCategoryId))
            .subscribe(object : ApiObserver<EnRedApplianceStoreContainerDateBean>(this) {
                override fun onSuccess(storeData: EnRedApplianceStoreContainerDateBean) {
                    // Set before the rows are built, so the refresh check in buildDisplayList, and
                    // later in the activity, refers to the page just fetched.
                    pagingModel.currentPage = page
                    storeListLiveData.value = buildDisplayList(storeData)
                }

                // Runs after either outcome, so the view gets this message on a failed request
                // too, when onSuccess has not run.
                override fun onLastCall(
                    isSuccess: Boolean,
                    bean: EnRedApplianceStoreContainerDateBean?,
                    e: Throwable?
                ) {
                    callView(FlagMessageHandler(false))
                }
            })
    }
}
