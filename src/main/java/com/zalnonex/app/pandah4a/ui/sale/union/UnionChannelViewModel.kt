/*
 * Drives the union channel screen's red packet and coupon flows: loading the channel module,
 * receiving save-money coupon packs and union red packets, creating coupon group orders, and
 * reporting each receipt to analytics. Results reach the view through LiveData. Both receive paths
 * end by calling loadChannelRed, the shared refresh step. Each channel load recomputes
 * hasCollectableCoupon, reports the first pack whose collectType is 1, and then publishes the
 * bean. The loading flag drops repeat loads while one is running. Analytics go through callView to
 * the attached view, with coupon fields merged in from UnionCouponPolicyHelper.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.MainApi
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.ReceiveCouponPackageChildParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.ReceiveCouponPackageRequestParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.CreateCouponOrderModel
import com.zalnonex.app.pandah4a.ui.sale.union.entity.CreateCouponOrderRequestParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.CreateCouponOrderResponseBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionReceivedRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyRedContainerBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.flags.LiveDataCache
import app.order.api.OrderApi
import app.api2.RedPacketApi

@StabilityInferred(parameters = 0)
class UnionChannelViewModel : BaseFragmentViewModel<UnionChannelViewParams>() {

    val receiveResultLiveData by lazy { MutableLiveData<DefaultDataBean>() }
    val channelRedLiveData by lazy { MutableLiveData<UnionChannelRedDataBean>() }

    /**
     * The delegated private property gets a JVM getter, and renaming it keeps that getter from
     * clashing with the getAnalyticsParams() function below.
     */
    @get:JvmName("lazyAnalyticsParams")
    private val analyticsParams by lazy { UnionCouponPolicyHelper() }

    /**
     * Set in onStart and cleared at the end of onLastCall in loadChannelRed. While it is true,
     * further loadChannelRed calls return without sending a request.
     */
    private var loading = false

    var couponOrderModel: CreateCouponOrderModel? = null

    /**
     * checkCollectableCoupon only ever sets this to true. Only receiveSaveMoneyCoupon can set it
     * back to false, by writing the receive outcome into it.
     */
    var hasCollectableCoupon = false

    /**
     * Needs a non-empty redPacketList whose first item has showLabel 4, and at least one pack with
     * collectType 1. For example, showLabel 4 with packs of collectType [2, 1] sets the flag,
     * while showLabel 3 leaves it unchanged.
     */
    private fun checkCollectableCoupon(unionChannelRedDataBean: UnionChannelRedDataBean?) {
        if (CollectionUtils.isNotEmpty(unionChannelRedDataBean?.redPacketList)) {
            unionChannelRedDataBean?.redPacketList?.get(0)?.let {
                if (it.showLabel == 4) {
                    unionChannelRedDataBean.moneySavingCouponPackRspList
                        ?.any { it.collectType == 1 }
                        ?.takeIf { it }
                        ?.let {
                            hasCollectableCoupon = true
                        }
                }
            }
        }
    }

    /**
     * 省红包
     */
    fun receiveSaveMoneyCoupon(saveRedBean: UnionSaveMoneyRedContainerBean) {
        // Copies each red packet's sn, id and quantity into the request. A null packet list gives
        // a null list.
        val receiveParams = ReceiveCouponPackageRequestParams().apply {
            couponPackageId = saveRedBean.couponPackageId
            list = saveRedBean.redPacketCouponPackageList?.map {
                ReceiveCouponPackageChildParams(it.redPacketSn, it.redPacketId, it.quantity)
            }
        }
        sendRequest(MainApi.receiveCouponPackage(receiveParams)).subscribe(object : ApiObserver<UnionSaveMoneyRedContainerBean>(this@UnionChannelViewModel) {
            override fun onStart() {
                callView { it.msgBox.showLoading() }
            }

            override fun onLastCall(
                ok: Boolean,
                listDataBean: UnionSaveMoneyRedContainerBean?,
                e: Throwable?,
            ) {
                // The flag follows this receive's outcome. The reload below can set it back to
                // true if the refreshed data still has a collectable pack.
                hasCollectableCoupon = (listDataBean != null && listDataBean.isLogicOk)
                reportReceiveResult(
                    "手动领取",
                    receiveParams.couponPackageId.toLong(),
                    listDataBean != null && listDataBean.isLogicOk,
                    listDataBean?.errorMsg ?: "",
                    listDataBean?.redPacketCouponPackageList,
                )
                // Refreshes the channel data whether the receive succeeded or failed.
                loadChannelRed()
            }

        })
    }

    fun receiveRedPacket(params: UnionReceivedRedRequestParams) {
        sendRequest(
            RedPacketApi.collectUnionRed(params)
        ).subscribe(object : ApiObserver<DefaultDataBean>(this) {
            override fun onSuccess(listDataBean: DefaultDataBean) {
                // 领取成功后发送刷新事件
                LiveDataCache.getInstance().getLiveData<Boolean>("event_key_refresh_union_red")
                    .postValue(true)
                loadChannelRed()
            }

            override fun onLastCall(ok: Boolean, listDataBean: DefaultDataBean?, e: Throwable?) {
                // Only the failure path hides the loading box here.
                if (listDataBean == null || !listDataBean.isLogicOk) {
                    callView { it.msgBox.hideLoading() }
                }
                // Observers can get null when no bean came back.
                receiveResultLiveData.value = listDataBean
            }

            override fun onStart() {
                callView { it.msgBox.showLoading() }
            }
        })
    }

    fun loadChannelRed() {
        if (loading) {
            return
        }
        sendRequest(
            MainApi.fetchUnionChannelModule("league")
        ).subscribe(object : ApiObserver<UnionChannelRedDataBean>(this@UnionChannelViewModel) {
            override fun onLastCall(
                ok: Boolean,
                listDataBean: UnionChannelRedDataBean?,
                e: Throwable?,
            ) {
                // Runs before the bean is published, so channelRedLiveData observers already see
                // the updated hasCollectableCoupon and the receipt report.
                checkCollectableCoupon(listDataBean)
                receiveFirstCoupon(listDataBean)
                channelRedLiveData.value = listDataBean
                loading = false
            }

            override fun onStart() {
                loading = true
            }
        })
    }

    /**
     * 上报第一张直塞的省省券
     */
    private fun receiveFirstCoupon(unionChannelRedDataBean: UnionChannelRedDataBean?) {
        // Reports only the first pack with collectType 1, and marks it as a successful receipt. A
        // null bean or pack list reports nothing.
        unionChannelRedDataBean?.moneySavingCouponPackRspList
            ?.firstOrNull { it!!.collectType == 1 }
            ?.let {
                reportReceiveResult(couponGetType =  "红包直塞", packetId = it.couponPackageId, success = true, errorMsg = "", list = it.redPacketCouponPackageList)
            }
    }

    fun reportReceiveResult(
        couponGetType: String,
        packetId: Long,
        success: Boolean,
        errorMsg: String,
        list: List<RedItemBean>?,
    ) {
        callView {
            reportSaveMoneyEvent(
                couponGetType,
                packetId,
                success,
                errorMsg,
                this,
                list,
                it
            )
        }
    }

    /**
     * Each call returns its own LiveData, so the caller must observe the value this call returns.
     * Both success and failure post their bean to it.
     */
    fun createCouponOrder(unionRedContainerBean: UnionSaveMoneyRedContainerBean): LiveData<CreateCouponOrderResponseBean> {
        val requestParams = CreateCouponOrderRequestParams().apply {
            couponGroupId = unionRedContainerBean.couponPackageId
            redPacketList = unionRedContainerBean.redPacketCouponPackageList?.map {
                ReceiveCouponPackageChildParams(it.redPacketSn, it.redPacketId, it.quantity)
            }
        }
        val resultLiveData = MutableLiveData<CreateCouponOrderResponseBean>()
        sendRequest(
            OrderApi.createCouponGroupOrder(requestParams)
        ).subscribe(object : LoadingObserver<CreateCouponOrderResponseBean>(this) {
            override fun onFailure(data: CreateCouponOrderResponseBean) {
                resultLiveData.postValue(data)
            }

            override fun onSuccess(data: CreateCouponOrderResponseBean) {
                resultLiveData.postValue(data)
                // Set only on success, after the result is posted. A failed order leaves the
                // previous model in place.
                couponOrderModel = (
                    CreateCouponOrderModel(
                        data,
                        unionRedContainerBean
                    )
                )
            }
        })
        return resultLiveData
    }

    /**
     * A bean passed in through viewParams wins over whatever the last channel load published.
     */
    val channelRedData: UnionChannelRedDataBean? get() {
        if (viewParams.channelRedDataBean != null) {
            return viewParams.channelRedDataBean
        }

        return channelRedLiveData.value
    }

    private fun getAnalyticsParams(): UnionCouponPolicyHelper {
        return analyticsParams
    }

    private fun reportSaveMoneyEvent(
        couponGetType: String,
        packetId: Long,
        success: Boolean,
        errorMsg: String,
        model: UnionChannelViewModel,
        list: List<RedItemBean>?,
        baseView: BaseView<*>,
    ) {
        // failure_reason is added only for failed receipts. module_name is null unless the view is
        // a UnionChannelFragment.
        baseView.analy.trackEvent("save_money_packet_into") { params ->
            params.apply {
                put("module_name", (baseView as? UnionChannelFragment)?.saveMoneyModuleName)
                put("coupon_get_type", couponGetType)
                put("save_money_packet_id", packetId)
                put("success_ornot", success)
                if (!success) {
                    put("failure_reason", errorMsg)
                }
                // Adds the coupon fields that UnionCouponPolicyHelper builds from the packet list.
                getMap().putAll(model.getAnalyticsParams().buildCouponParams(list))
            }
        }
    }
}
