/*
 * Loads delivery addresses 15 per page and deletes them for EnAddressListActivity, reporting back
 * through two LiveData objects. requestAddressList records the page number only on success, then
 * parses the JSON result into DeliveryAddress objects and posts them. deleteAddress posts the id
 * it removed and clears the app-wide cached address when that cache holds the same id. The
 * activity reads pageIndex to choose between replacing and appending rows, so pageIndex must be
 * set before the list is posted.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.AddressApi
import app.shortcut.AppState
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams
import com.ixrotix.panda.android.lib.tool.JsonUtils

class EnAddressListViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<AddressListViewParams>(savedStateHandle) {

    /**
     * Stays 0 until the first successful load, then holds the page number of the last successful
     * request.
     */
    var pageIndex = 0

    private val addressListLiveData: MutableLiveData<List<DeliveryAddress>> by lazy {
        MutableLiveData()
    }

    private val deleteSuccessLiveData: MutableLiveData<Long> by lazy {
        MutableLiveData()
    }

    fun addressListLiveData(): MutableLiveData<List<DeliveryAddress>> = addressListLiveData

    fun deleteSuccessLiveData(): MutableLiveData<Long> = deleteSuccessLiveData

    /**
     * 删除地址
     *
     * @param addressId 地址id
     */
    fun deleteAddress(addressId: Long) {
        // The editAddressType request built from the address id is what performs the deletion.
        api()
            .request(AddressApi.editAddressType(addressId))
            .subscribe(object : LoadingObserver<StringRemoteBean>(this) {
                override fun onSuccess(stringRemoteBean: StringRemoteBean) {
                    // The activity observes this id and removes the matching row without reloading
                    // the list.
                    deleteSuccessLiveData.value = addressId

                    val appState = AppState
                    val model = appState.addressCache
                    // The cache is cleared only when it holds the deleted address; any other
                    // cached address is kept.
                    if (model != null && model.addressId == addressId) {
                        appState.addressCache = null
                    }
                }
            })
    }

    /**
     * 获取收货地址列表
     *
     */
    fun requestAddressList(page: Int) {
        // The page size of 15 is the same number the activity checks to decide whether the page
        // was full.
        sendRequest(AddressApi.getDeliveryAddress(page, 15))
            .subscribe(object : ApiObserver<StringRemoteBean>(this) {
                override fun onSuccess(stringRemoteBean: StringRemoteBean) {
                    // Set before the list is posted so the observer sees the new page: loading
                    // page 2 sets 2 here, and showAddressList then appends.
                    pageIndex = page

                    getAddressList(stringRemoteBean)
                }

                override fun onLastCall(flag: Boolean, bean: StringRemoteBean?, t: Throwable?) {
                    // Hides the loading indicator that the activity shows before reloading on
                    // result 2088.
                    callView { it.msgBox.hideLoading() }
                }
            })
    }

    private fun getAddressList(stringRemoteBean: StringRemoteBean) {
        // The value is set directly, so observers run at once; showAddressList accepts a null
        // list.
        addressListLiveData.value = JsonUtils.parseArray(
            stringRemoteBean.result,
            DeliveryAddress::class.java
        )
    }
}
