/*
 * Creates a reward delivery order for an evaluated order and returns the server's payment bean as
 * LiveData. Each call builds a request from orderSn and rewardMoney, sends it with a loading
 * observer, and returns a new LiveData for the caller to observe.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.finish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.order.api.OrderApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.CreateRewardDeliveryOrderRequestParams
import com.zalnonex.app.pandah4a.ui.order.evaluate.finish.entity.EvaluateFinishViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean

class EvaluateFinishViewModel(
        stateHandle: SavedStateHandle?,
) : BaseActivityViewModel<EvaluateFinishViewParams>(stateHandle) {
    fun createRewardOrder(rewardMoney: Int, orderSn: String): LiveData<OrderPaymentBean> {
        // A new LiveData is made per call, and only onSuccess posts to it. On failure it never
        // receives a value, so its observers never run. postValue lets the network callback
        // deliver from any thread.
        val result = MutableLiveData<OrderPaymentBean>()
        val requestParams = CreateRewardDeliveryOrderRequestParams(orderSn)
        requestParams.rewardMoney = rewardMoney
        val createRewardDeliveryOrder = OrderApi.createRewardDeliveryOrder(requestParams)
        sendRequest(createRewardDeliveryOrder)
                .subscribe(object : LoadingObserver<OrderPaymentBean>(this) {
                    override fun onSuccess(t: OrderPaymentBean) {
                        result.postValue(t)
                    }
                })
        return result
    }
}
