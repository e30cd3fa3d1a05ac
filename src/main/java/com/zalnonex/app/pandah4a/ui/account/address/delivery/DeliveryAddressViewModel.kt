/*
 * Loads the user's delivery addresses page by page and fetches the current user location,
 * publishing results through lazily created LiveData. loadPage requests a page of addresses,
 * records that page in a shared PagingModel, posts the parsed list and signals completion.
 * requestLocation chooses between a lookup for a specific address and a lookup for the default
 * location. Each LiveData and the PagingModel are created on first access, and each getter returns
 * that same instance.
 */
package com.zalnonex.app.pandah4a.ui.account.address.delivery

import androidx.lifecycle.MutableLiveData
import app.api2.AddressApi
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.UserLocationBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import kotlin.Lazy

class DeliveryAddressViewModel : BaseFragmentViewModel<BaseViewParams>() {
    private val userLocationLiveData: Lazy<MutableLiveData<UserLocationBean>> = lazy {
        createUserLocationLiveData()
    }

    fun getUserLocationLiveData(): MutableLiveData<UserLocationBean> {
        return userLocationLiveData.value
    }

    private val addressListLiveData: Lazy<MutableLiveData<List<DeliveryAddress>>> =
        lazy<MutableLiveData<List<DeliveryAddress>>> { createAddressListLiveData() }

    private val completeLiveData: Lazy<MutableLiveData<Boolean?>> = lazy<MutableLiveData<Boolean?>> { createCompleteLiveData() }

    private val pagingModel: Lazy<PagingModel> = lazy<PagingModel> { createPagingModel() }

    fun loadPage(page: Int) {
        // Page size is fixed at 20 for every request.
        val addressObservable = AddressApi.getDeliveryAddress(page, 20)
        api().request(addressObservable).subscribe(object : ApiObserver<StringRemoteBean>(this) {
            override fun onSuccess(remoteBean: StringRemoteBean) {
                // The page is recorded before parsing, so it is kept even when the JSON in result
                // cannot be parsed.
                pagingModel.value.setCurrentPage(page)
                runCatching {
                    val list = JsonUtils.parseList(remoteBean.result, DeliveryAddress::class.java)
                    addressListLiveData.value.postValue(list)
                }.onFailure {
                    completeLiveData.value.postValue(true)
                }
            }

            override fun onLastCall(isSuccess: Boolean, bean: StringRemoteBean?, error: Throwable?) {
                // Completion is posted after any success and after a failure with no bean; a
                // failure that still carries a bean posts nothing here.
                if (bean == null || isSuccess) {
                    completeLiveData.value.postValue(true)
                }
            }
        })
    }

    fun getAddressListLiveData(): MutableLiveData<List<DeliveryAddress>> {
        return addressListLiveData.value
    }

    private fun createAddressListLiveData(): MutableLiveData<List<DeliveryAddress>> {
        return MutableLiveData<List<DeliveryAddress>>()
    }

    private fun createCompleteLiveData(): MutableLiveData<Boolean?> {
        return MutableLiveData<Boolean?>()
    }

    fun getCompleteLiveData(): MutableLiveData<Boolean?> {
        return completeLiveData.value
    }

    private fun createPagingModel(): PagingModel {
        return PagingModel()
    }

    fun getPagingModel(): PagingModel {
        return pagingModel.value
    }

    /**
     * Passes nulls, so requestLocation always falls back to the default location.
     */
    fun refreshLocation() {
        requestLocation(null, null)
    }

    fun requestLocation(addressId: String?, addressUuid: String?) {
        // Both ids must be non-empty for the specific lookup; if either is null or empty, the
        // default location is requested.
        val locationObservable = if (StringUtils.isNotEmpty(addressId) && StringUtils.isNotEmpty(addressUuid)) {
            AddressApi.getUserLocation(addressId, addressUuid)
        } else {
            AddressApi.getDefaultUserLocation()
        }
        api().request(locationObservable!!).subscribe(object : ApiObserver<UserLocationBean>(this) {
            override fun onSuccess(userLocationBean: UserLocationBean) {
                // postValue may be called from any thread; LiveData delivers the value on the main
                // thread, and if several posts arrive quickly only the latest is kept.
                getUserLocationLiveData().postValue(userLocationBean)
            }
        })
    }

    private fun createUserLocationLiveData(): MutableLiveData<UserLocationBean> {
        return MutableLiveData()
    }
}
