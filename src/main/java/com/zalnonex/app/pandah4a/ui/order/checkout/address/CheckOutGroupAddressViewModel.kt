/*
 * Fetches the group-buy addresses for the shop and checkout products named in the view params and
 * publishes them through addressLiveData. Nothing is loaded until requestAddresses is called; the
 * group address dialog calls it right after it starts observing.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address

import androidx.lifecycle.MutableLiveData
import app.api2.AddressApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.CheckOutGroupAddressDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.GroupAddressContainerDataBean

class CheckOutGroupAddressViewModel : BaseFragmentViewModel<CheckOutGroupAddressDialogViewParams>() {

    /**
     * 地址列表
     *
     */
    val addressLiveData: MutableLiveData<List<DeliveryAddress>> by lazy { createLiveData() }

    private fun createLiveData(): MutableLiveData<List<DeliveryAddress>> {
        return MutableLiveData()
    }

    /**
     * 获取团购地址列表
     *
     */
    fun requestAddresses() {
        // The trailing comma in the argument list has no effect; only the shop id and product id
        // list are sent.
        val request = AddressApi.getGroupAddress(
            viewParams.shopId,
            viewParams.checkoutProductIdList,
        )
        sendRequest(request).subscribe(object :
            LoadingObserver<GroupAddressContainerDataBean>(this) {
            override fun onSuccess(containerDataBean: GroupAddressContainerDataBean) {
                // A null addressList becomes an empty list, so observers always receive a non-null
                // list. A failed request never reaches onSuccess and leaves the value unchanged.
                addressLiveData.value = containerDataBean.addressList ?: emptyList()
            }
        })
    }

}
