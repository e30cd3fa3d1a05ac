/*
 * Loads paged shop lists for one of two activity types and claims a shop's unclaimed red packets,
 * reporting results through LiveData fields the view observes. The actType from viewParams chooses
 * the request endpoint, which packet list is read from a store bean, the claim flag and the
 * config. loadActData updates pageNo only on success. receiveAllRedPackets posts the store to
 * storeLiveData from onLastCall, and to successStoreLiveData only after a successful claim.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import api.MainApi
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.ReductionActListViewParams
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.ReductionActRequestParams
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActDataBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActReceivedRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActRedBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActStoreBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.model.ActConfigModel

/**
 * @Description 大额满减/运费减免 落地页ViewModel
 */
class ReductionActListViewModel(stateHandle: SavedStateHandle) :
    BaseActivityViewModel<ReductionActListViewParams>(stateHandle) {

    val discountLiveData: MutableLiveData<ReductionActDataBean> by lazy { MutableLiveData() }

    /**
     * Set to true only when a page after the first fails; first-page failures are never posted
     * here.
     */
    val failedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    // 领取请求结束后回调Store数据
    val storeLiveData: MutableLiveData<ReductionActStoreBean> by lazy { MutableLiveData() }

    /**
     * Posted only after a claim succeeds, unlike storeLiveData, which is posted from onLastCall.
     */
    val successStoreLiveData: MutableLiveData<ReductionActStoreBean> by lazy { MutableLiveData() }

    // 按活动类型生成的配置项数据
    val configModel: ActConfigModel? by lazy { createActConfig() }

    // 分页加载页面数
    var pageNo: Int = 1

    /**
     * Types 1 and 2 each map to a title, a finish tip string, a number and an event name; any
     * other type gives null. Because configModel is lazy, the value is fixed at first read.
     */
    private fun createActConfig(): ActConfigModel? = when (viewParams.actType) {
        1 -> ActConfigModel(
            "大额满减落地页",
            StringIds.reduction_finish_big_discount_tips,
            2077,
            "theme_bigdiscount_collect_coupon_click"
        )
        2 -> ActConfigModel(
            "运费减免落地页",
            StringIds.reduction_act_finish_shipping_tip,
            2083,
            "theme_deliverydiscounts_collect_coupon_click"
        )
        else -> null
    }

    /**
     * pageNo keeps the last page that loaded successfully, so a failed request for page 3 leaves
     * it at 2.
     */
    fun loadActData(page: Int) {
        sendRequest(
            if (viewParams.actType == 1) {
                // Type 1 uses the red packet shop list; every other type, not only 2, falls
                // through to the shipping list. The first request argument is always 0.
                MainApi.fetchRedPacketShops(ReductionActRequestParams(0, page))
            } else {
                MainApi.fetchShippingChannelShops(ReductionActRequestParams(0, page))
            }
        ).subscribe(object :
            ApiObserver<ReductionActDataBean>(this) {
            override fun onSuccess(discountDataBean: ReductionActDataBean) {
                pageNo = page
                discountLiveData.value = discountDataBean
            }

            override fun onLastCall(
                success: Boolean,
                t: ReductionActDataBean?,
                throwable: Throwable?
            ) {
                // Hides the loading indicator whatever the outcome, since onLastCall also receives
                // failed results.
                callView { it.msgBox.hideLoading() }
            }

            override fun onFailure(t: ReductionActDataBean) {
                if (page != 1) {
                    failedLiveData.value = true
                }
            }

            override fun onErrors(e: Throwable?) {
                if (page != 1) {
                    failedLiveData.value = true
                }
            }
        })
    }

    /**
     * Returns null when the matching list is null, and an empty list for unknown types.
     */
    fun selectRedPacketList(storeBean: ReductionActStoreBean): List<ReductionActRedBean>? {
        return when (viewParams.actType) {
            1 -> storeBean.largeRedPacketList
            2 -> storeBean.redPacketList
            else -> return emptyList()
        }
    }

    /*领取所有对应的活动红包*/
    fun receiveAllRedPackets(storeBean: ReductionActStoreBean) {
        // A null list ends the call without sending any request; an empty list still goes on.
        val redPackList: List<ReductionActRedBean> =
            selectRedPacketList(storeBean) ?: return
        val ids =
            redPackList.filter { it.drawState == 0 }.map { bean -> bean.redPacketId }
        sendRequest(
            RedPacketApi.drawShopRed(
                ids.toList(),
                if (viewParams.actType == 2) 1 else 0
            )
        )
            .subscribe(object : LoadingObserver<ReductionActReceivedRedDataBean>(this@ReductionActListViewModel) {
                override fun onSuccess(receivedRedBean: ReductionActReceivedRedDataBean) {
                    callView {
                        // The toast shows the count returned in the response, which may differ
                        // from the number of ids sent.
                        it.msgBox.showToast(
                            it.activityCtx.getString(
                                StringIds.reduction_received_red_success_tip,
                                receivedRedBean.count
                            )
                        )
                    }
                    successStoreLiveData.value = storeBean
                }

                override fun onLastCall(
                    success: Boolean,
                    t: ReductionActReceivedRedDataBean?,
                    throwable: Throwable?
                ) {
                    // The base onLastCall runs before storeLiveData is posted.
                    super.onLastCall(success, t, throwable)
                    storeLiveData.value = storeBean
                }


            })

    }

}
