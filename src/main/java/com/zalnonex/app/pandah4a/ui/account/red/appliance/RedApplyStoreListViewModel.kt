/*
 * Loads applicable stores page by page for RedApplyStoreListActivity and publishes them as binder
 * models through LiveData. fetchStores chooses an API from the view params and sends the request.
 * On success it records the page in pageIndex before posting the stores. A failure, including
 * having no request to send, posts to loadFailedData instead.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import app.api2.UserApi
import app.request.DataRequest
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.MemberBenefitShopListRequestParams
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplianceStoreContainerDateBean
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplyStoreListViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

class RedApplyStoreListViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<RedApplyStoreListViewParams>(savedStateHandle) {

    val storeListData: MutableLiveData<List<RecommendStoreBinderModel>> by lazy {
        MutableLiveData<List<RecommendStoreBinderModel>>()
    }
    val loadFailedData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Page of the last successful load, 1 until then. The activity reads it to choose between
     * replacing and appending, and to work out the next page.
     */
    var pageIndex = 1

    fun fetchStores(page: Int) {
        // When the view params name neither source, no call is made and the failure path runs at
        // once.
        val requestCall = buildRequest(page) ?: run {
            loadFailedData.setValue(false)
            return
        }
        requestStores(page, requestCall)
    }

    // Member-benefit stores take precedence; null when neither source applies.
    private fun buildRequest(page: Int): DataRequest<RedApplianceStoreContainerDateBean>? {
        return when {
            // The member-benefit list wins whenever its type is positive, even if a store category
            // id is also set. For example, type 2 with a category set still calls the
            // member-benefit API.
            viewParams.memberBenefitType > 0 -> UserApi.getMemberBenefitShopList(
                page,
                MemberBenefitShopListRequestParams(
                    viewParams.memberCityId,
                    viewParams.memberBenefitType,
                    viewParams.benefitId
                )
            )
            StringUtils.hasContent(viewParams.storeCategoryId) -> RedPacketApi.getRedShopList(
                page,
                viewParams.cityName,
                viewParams.storeCategoryId
            )
            else -> null
        }
    }

    private fun requestStores(page: Int, requestCall: DataRequest<RedApplianceStoreContainerDateBean>) {
        sendRequest(requestCall).subscribe(object : ApiObserver<RedApplianceStoreContainerDateBean>(this) {
            override fun onSuccess(result: RedApplianceStoreContainerDateBean) {
                // Set before publishing because observers read pageIndex as soon as the value
                // arrives.
                pageIndex = page
                publishStores(result)
            }

            override fun onLastCall(success: Boolean, result: RedApplianceStoreContainerDateBean?, t: Throwable?) {
                // Only a logically OK result skips the failure post, so both network errors and
                // non-OK responses notify the activity.
                if (result?.isLogicOk == true) return
                loadFailedData.setValue(false)
            }
        })
    }

    private fun publishStores(containerData: RedApplianceStoreContainerDateBean) {
        // An empty shop list posts an empty list, which the activity shows as the empty view on
        // page 1.
        if (CollectionUtils.isEmpty(containerData.shopList)) {
            storeListData.setValue(emptyList())
        } else {
            storeListData.setValue(containerData.shopList.toBinderModels())
        }
    }

    private fun List<RecommendStoreBean>.toBinderModels(): List<RecommendStoreBinderModel> {
        val models = ArrayList<RecommendStoreBinderModel>(size)
        forEach { bean ->
            if (CollectionUtils.isNotEmpty(bean.productVOList)) {
                // Product lists are emptied on the received beans themselves before each bean is
                // wrapped, and every model is flagged for the big logo.
                bean.productVOList.clear()
            }
            val model = RecommendStoreBinderModel(bean)
            model.isBigLogo = true
            models.add(model)
        }
        return models
    }
}
