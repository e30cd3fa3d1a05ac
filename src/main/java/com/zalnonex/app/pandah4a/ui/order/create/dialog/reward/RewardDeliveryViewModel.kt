/*
 * Backs the reward-delivery dialog. It exposes the driver reward data and the chosen feedback tag
 * ids as LiveData, refreshes the reward data from the checkout endpoint, and creates a reward
 * order from a fee plus the current tag set. Both requests go through sendRequest with a
 * LoadingObserver bound to this view model. Results are posted, so they may arrive off the main
 * thread.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.order.api.OrderApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.CreateRewardDeliveryOrderRequestParams
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.DriverRewardDataBean
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.RewardDeliveryViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean

class RewardDeliveryViewModel : BaseFragmentViewModel<RewardDeliveryViewParams>() {

    /**
     * Seeded lazily from the view params on first access; loadDriverRewardData later overwrites it
     * with the server copy.
     */
    val driverRewardData: MutableLiveData<DriverRewardDataBean> by lazy { MutableLiveData(viewParams.driverRewardDataBean) }

    val feedbackTagIds: MutableLiveData<Set<String>> by lazy { MutableLiveData(emptySet<String>()) }

    fun payRewardDelivery(fee: Int): LiveData<OrderPaymentBean> {
        val result = MutableLiveData<OrderPaymentBean>()
        CreateRewardDeliveryOrderRequestParams(viewParams.orderSn).also {
            it.rewardMoney = fee
            // Snapshots the tag set at call time, so an empty set sends an empty list.
            it.feedbackTagIds = feedbackTagIds.value?.toList()
        }.run {
            sendRequest(OrderApi.createRewardDeliveryOrder(this)).subscribe(object : LoadingObserver<OrderPaymentBean>(this@RewardDeliveryViewModel) {
                override fun onSuccess(data: OrderPaymentBean) {
                    result.postValue(data)
                }
            })
        }
        return result
    }

    fun loadDriverRewardData() {
        sendRequest(OrderApi.fetchRewardCheckout(viewParams.getOrderSn()))
                .subscribe(object : LoadingObserver<DriverRewardDataBean>(this) {
                    override fun onSuccess(data: DriverRewardDataBean) {
                        driverRewardData.postValue(data)
                    }
                })
    }
}
