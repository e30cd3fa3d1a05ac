/*
 * Holds the state for changing a fresh order's address. loadOrderAddress fetches the address list
 * for the order number and sets the selected address id from the order's current delivery info.
 * selectAddressId changes that id and clears the delivery time. updateOrderAddress sends the order
 * number, address id and delivery time together, so it only sends once a delivery time has been
 * set on deliveryTimeLiveData after the last address change.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.market.api.MarketApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.FreshModifyOrderAddressViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.FreshUpdateOrderAddressRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DateBean
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressContainerBean

class FreshModifyOrderAddressViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<FreshModifyOrderAddressViewParams>(savedStateHandle) {

    val containerLiveData by lazy { MutableLiveData<ModifyOrderInfoAddressContainerBean>() }
    val deliveryTimeLiveData by lazy { MutableLiveData<Pair<DateBean, String>?>() }
    val addressIdLiveData by lazy { MutableLiveData<Long>() }

    fun loadOrderAddress() {
        val call = MarketApi.getModifyAddressList(viewParams.orderSn)

        sendRequest(call).subscribe(object : LoadingObserver<ModifyOrderInfoAddressContainerBean>(this@FreshModifyOrderAddressViewModel) {
            override fun onSuccess(containerDataBean: ModifyOrderInfoAddressContainerBean) {
                // Falls back to 0 when the order has no delivery info. It is set before
                // containerLiveData, so the id is already current when observers of the container
                // run.
                addressIdLiveData.value = containerDataBean.deliveryInfoVO?.addressId ?: 0L
                containerLiveData.value = containerDataBean
            }
        })
    }

    fun selectAddressId(addressId: Long) {
        addressIdLiveData.setValue(addressId)
        // Changing the address discards the chosen delivery time. Until a new one is set,
        // updateOrderAddress returns null and sends nothing.
        deliveryTimeLiveData.value = null
    }


    /**
     * Returns null and makes no request when no delivery time is set. Otherwise it sends the
     * update and returns a new LiveData that gets a value when the call finishes.
     */
    fun updateOrderAddress(): LiveData<DefaultDataBean>? {

        val deliveryTime = deliveryTimeLiveData.value ?: return null

        val orderSn = viewParams.orderSn
        // 0 if no address id has been set.
        val addressId = addressIdLiveData.value ?: 0L
        // The pair's first part supplies the time id and date, and its second part is the time
        // text sent as deliveryTime.
        val deliveryTimeId = deliveryTime.first.deliveryTimeId.toLong()
        val deliveryDate = deliveryTime.first.date
        val deliveryTimeValue = deliveryTime.second

        val updateParams =
            FreshUpdateOrderAddressRequestParams(
                orderSn,
                addressId,
                deliveryTimeId,
                deliveryDate,
                deliveryTimeValue
            )

        val livaData = MutableLiveData<DefaultDataBean>()
        sendRequest(MarketApi.updateOrderAddress(updateParams))
            .subscribe(object :
                LoadingObserver<DefaultDataBean>(this@FreshModifyOrderAddressViewModel) {
                override fun onLastCall(
                    isLast: Boolean,
                    bean: DefaultDataBean?,
                    throwable: Throwable?
                ) {
                    super.onLastCall(isLast, bean, throwable)
                    // Posts even when the call fails, because a null bean becomes an empty
                    // DefaultDataBean, so the caller always hears back. postValue is used because
                    // it can be called off the main thread.
                    livaData.postValue(bean ?: DefaultDataBean())
                }
            })

        return livaData
    }
}
