/*
 * Holds the refund detail screen's data and its network requests, keyed by
 * viewParams.refundOrderType and businessId. fetchRefundDetail pushes each result into detailLive,
 * revokeRefund reports success through revokeLive, and checkBalanceRefund returns a fresh LiveData
 * for each call. Every request uses a LoadingObserver bound to this view model, and only the
 * success handlers set values, so a failure emits nothing here.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.order.api.OrderApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundDetailViewParams
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundGoodsDetailModel
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderSnModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class RefundDetailViewModel(savedState: SavedStateHandle?) : BaseActivityViewModel<RefundDetailViewParams>(savedState) {

    /**
     * The activity also reads .value directly for the revoke, agreement-link and evaluation
     * checks, so those see null until the first fetch succeeds.
     */
    val detailLive: MutableLiveData<RefundOrderDetailBean> by lazy { MutableLiveData<RefundOrderDetailBean>() }

    /**
     * Only ever set to true, when the balance-to-channel change succeeds.
     */
    val revokeLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * refundType comes from the caller, while businessId comes from viewParams. The LiveData is
     * new per call, so its observer sees only this request's success.
     */
    fun checkBalanceRefund(refundType: Int): LiveData<Boolean> {
        val resultLive = MutableLiveData<Boolean>()
        api().request(OrderApi.cancelRefund(refundType, viewParams.businessId)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(refundBean: DefaultDataBean) {
                resultLive.value = true
            }
        })
        return resultLive
    }


    fun revokeRefund() {
        sendRequest(OrderApi.changeRefundBalanceToChannel(viewParams.refundOrderType, viewParams.businessId)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(t: DefaultDataBean) {
                revokeLive.value = true
            }
        })
    }

    /**
     * The list always starts with the bean and ends with RefundOrderSnModel wrapping it. A
     * RefundGoodsDetailModel sits between them only when productList is non-empty, for example
     * giving two items when productList is empty and three otherwise.
     */
    fun buildRefundItems(refundBean: RefundOrderDetailBean): MutableList<Any> {
        val items: MutableList<Any> = mutableListOf()
        items.add(refundBean)

        if (CollectionUtils.isNotEmpty(refundBean.productList)) {
            val model = RefundGoodsDetailModel()
            model.productList = refundBean.productList
            model.title = refundBean.refundTitle
            items.add(model)
        }
        items.add(RefundOrderSnModel(refundBean))
        return items
    }

    fun canEvaluateRefund(): Boolean {
        // A null detail, or any value other than 1, gives false.
        return detailLive.value?.showRefundEvaluate == 1
    }


    fun fetchRefundDetail() {
        // Called when the page starts and again after a balance change; each success replaces
        // detailLive's value, which triggers the activity's redraw.
        api().request(OrderApi.fetchRefundDetail(viewParams.refundOrderType, viewParams.businessId)).subscribe(object : LoadingObserver<RefundOrderDetailBean>(this) {
            override fun onSuccess(refundBean: RefundOrderDetailBean) {
                detailLive.value = refundBean
            }
        })
    }
}
