/*
 * Runs the address change for an existing order: loadContainer fetches the selectable addresses,
 * addressIdLiveData holds the chosen id, and checkoutModifyAddress and createOrder send that id
 * together with the order fields taken from viewParams. Each request method returns a new LiveData
 * that gets one posted value when its request ends, so callers observe the returned object rather
 * than a shared field. The two LiveData fields are the shared state. createOrder can loop back
 * into loadContainer, which replaces the list and clears the selection.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

import app.api2.AddressApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.CheckoutModifyAddressOrderBean
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.CreateModifyAddressOrderBean
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.CreateModifyOrderAddressRequestParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderAddressRequestParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressContainerBean
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressViewParams
import app.order.api.OrderApi

class ModifyOrderInfoAddressListViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<ModifyOrderInfoAddressViewParams>(handle) {
    /**
     * Lazily created; holds the latest address list and is replaced by each successful
     * loadContainer.
     */
    val containerLiveData : MutableLiveData<ModifyOrderInfoAddressContainerBean?> by lazy {
        MutableLiveData()
    }
    /**
     * Selected address id read by both requests; it is null until something sets it and is reset
     * to null on every list reload, in which case the requests send a null addressId.
     */
    val addressIdLiveData: MutableLiveData<Long?> by lazy { MutableLiveData() }

    fun checkoutModifyAddress(): LiveData<CheckoutModifyAddressOrderBean?> {
        val params = CreateModifyOrderAddressRequestParams()
        params.orderSn = viewParams.orderSn
        params.orderActivityType = viewParams.orderActivityType
        params.shopId = viewParams.shopId
        params.addressId = addressIdLiveData.value

        // A fresh LiveData for each call, so a result never reaches an observer from an earlier
        // call.
        val result = MutableLiveData<CheckoutModifyAddressOrderBean?>()
        sendRequest(OrderApi.checkoutModifyAddress(params)).subscribe(
            object : LoadingObserver<CheckoutModifyAddressOrderBean>(this) {
                override fun onLastCall(
                    isLastStatus: Boolean,
                    returnData: CheckoutModifyAddressOrderBean?,
                    throwable: Throwable?,
                ) {
                    super.onLastCall(isLastStatus, returnData, throwable)
                    // Posts whatever onLastCall delivers, which can be null when the request
                    // fails; postValue can be called from any thread.
                    result.postValue(returnData)
                }
            }
        )
        return result
    }

    fun createOrder(totalPrice: Long): LiveData<CreateModifyAddressOrderBean?> {
        val params = CreateModifyOrderAddressRequestParams()
        params.orderSn = viewParams.orderSn
        params.orderActivityType = viewParams.orderActivityType
        params.shopId = viewParams.shopId
        params.addressId = addressIdLiveData.value
        // Only this request carries the total price; otherwise the params are built exactly as in
        // checkoutModifyAddress.
        params.totalPrice = totalPrice

        val result = MutableLiveData<CreateModifyAddressOrderBean?>()
        sendRequest(OrderApi.createModifyAddressOrder(params)).subscribe(
            object : LoadingObserver<CreateModifyAddressOrderBean>(this) {
                override fun onLastCall(
                    isLastStatus: Boolean,
                    returnData: CreateModifyAddressOrderBean?,
                    throwable: Throwable?,
                ) {
                    super.onLastCall(isLastStatus, returnData, throwable)
                    val resultCode = returnData?.superResultCode
                    // This result code reloads the address list instead of delivering the order
                    if (resultCode == CreateModifyAddressOrderBean.ERROR_CREATE_ORDER_AND_REFRESH_ADDRESS_LIST){
                        // Nothing is posted to the caller's LiveData in this case, so it stays
                        // empty while the list and selection are refreshed.
                        loadContainer()
                        return
                    }
                    result.postValue(returnData)
                }
            }
        )
        return result
    }

    fun loadContainer(){
        sendRequest(
            AddressApi.getModifyOrderAddressList(
                ModifyOrderAddressRequestParams(
                    viewParams.orderActivityType,
                    viewParams.orderSn,
                    viewParams.activitySn,
                    viewParams.checkoutProductIdList
                ))
        ).subscribe(
            object : LoadingObserver<ModifyOrderInfoAddressContainerBean>(this){
                override fun onSuccess(containerDataBean: ModifyOrderInfoAddressContainerBean) {
                    // Cleared before the new list is published, so an id from the previous list
                    // cannot be sent with the next request.
                    addressIdLiveData.value = null
                    containerLiveData.value = containerDataBean
                }
            }
        )
    }

}
