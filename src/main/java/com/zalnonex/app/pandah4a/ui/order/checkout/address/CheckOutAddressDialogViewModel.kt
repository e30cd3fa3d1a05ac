/*
 * Supplies the checkout address dialog with an address container and turns that container into a
 * flat list for display. loadAddresses is the entry point: it publishes a container passed in
 * through the view params, or requests one from AddressApi using the shop, order type, activity
 * and product ids. Either way, the result reaches observers through containerLiveData.
 * buildAddressList is a separate step that leaves containerLiveData untouched. It puts the
 * deliverable addresses first, with the one matching viewParams.addressId moved to the front, then
 * an Int separator, then the undeliverable addresses.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address

import androidx.lifecycle.MutableLiveData
import app.api2.AddressApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.CheckOutAddressDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.DeliveryAddressContainerDataBean
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.OrderAddressRequestParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils

/**
 * 订单地址弹框
 *
 */
class CheckOutAddressDialogViewModel : BaseFragmentViewModel<CheckOutAddressDialogViewParams>() {

    /**
     * 地址列表
     *
     */
    val containerLiveData by lazy { createLiveData() }

    private fun createLiveData(): MutableLiveData<DeliveryAddressContainerDataBean> {
        return MutableLiveData()
    }

    /**
     * load get address
     *
     */
    private fun requestAddressList() {
        // The request is built from the view params as they are at call time, so every call sends
        // the current shop, order type, activity and product ids.
        val request = AddressApi.getDeliveryOrderAddress(
            OrderAddressRequestParams(
                viewParams.shopId,
                viewParams.orderType,
                viewParams.activitySn,
                viewParams.checkoutProductIdList
            )
        )
        // Only onSuccess is overridden here, so a failed request leaves containerLiveData at its
        // previous value, or unset if nothing was published yet.
        sendRequest(request).subscribe(object :
            LoadingObserver<DeliveryAddressContainerDataBean>(this) {
            override fun onSuccess(containerDataBean: DeliveryAddressContainerDataBean) {
                containerLiveData.value = containerDataBean
            }
        })
    }

    /**
     * 拉取地址
     *
     */
    fun loadAddresses() {
        // A preloaded container skips the network call and is published the same way, so observers
        // cannot tell which source it came from.
        if (viewParams.addressContainerBean != null) {
            containerLiveData.value = viewParams.addressContainerBean
        } else {
            requestAddressList()
        }
    }

    /**
     * 构造地址列表
     *
     */
    fun buildAddressList(containerDataBean: DeliveryAddressContainerDataBean): MutableList<Any> {
        val addressList = mutableListOf<Any>()
        // This flag is computed once because it also picks the separator value further down.
        val hasDeliverable = CollectionUtils.isNotEmpty(containerDataBean.deliverableAddressList)
        // 可配送地址
        if (hasDeliverable) {
            // 指定地址排在第一位
            if (viewParams.addressId != 0L) {
                // Example with ids [5, 7, 9] and addressId 7: the match is added first and the
                // filter keeps 5 and 9, giving [7, 5, 9]. With addressId 8 there is no match and
                // the filter keeps all three in their original order. If the id appears twice,
                // only the first copy is kept.
                val selectedAddress =
                    containerDataBean.deliverableAddressList.firstOrNull { it.addressId == viewParams.addressId }
                if (selectedAddress != null) {
                    addressList.add(selectedAddress)
                }
                val selectedAddressId = containerDataBean.deliverableAddressList
                    .filter { it.addressId != viewParams.addressId }
                addressList.addAll(selectedAddressId)
            } else {
                addressList.addAll(containerDataBean.deliverableAddressList)
            }
        }
        // 不可配送地址
        if (CollectionUtils.isNotEmpty(containerDataBean.undeliverableAddressList)) {
            // 分隔项：1 表示前面有可配送地址，否则为 0
            addressList.add(if (hasDeliverable) 1 else 0)
            // Example: two deliverable addresses A and B plus one undeliverable C give [A, B, 1,
            // C]. C alone gives [0, C], and two empty lists give an empty result.
            addressList.addAll(containerDataBean.undeliverableAddressList)
        }
        // The result mixes address beans with Int separators, so whatever renders it has to branch
        // on the element type.
        return addressList
    }
}
