/*
 * Holds the data for choosing a delivery address: a paged list of saved addresses and a user
 * location. Each is fetched through api().request and published with postValue to a lazily created
 * LiveData, which callers reach through getAddressList and getLocation. Results arrive
 * asynchronously, so callers observe the LiveData rather than reading a return value. The page
 * field records the page of the last successful list response.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.AddressApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.UserLocationBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.flags.LoginManager

class EnSelectAddressViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<SelectAddressViewParams>(savedStateHandle) {
    /**
     * Starts at 1 and changes only in onSuccess, so a failed request keeps the previous page
     * number.
     */
    var page = 1

    private val locationLiveData by lazy { MutableLiveData<UserLocationBean>() }

    private val addressListLiveData by lazy { MutableLiveData<List<DeliveryAddress>>() }

    fun getAddressList() = addressListLiveData

    fun loadAddressList(currentPage: Int) {
        // Signed-out users trigger no request, and the list LiveData is left unchanged.
        if (!LoginManager.getInstance().isLoggedIn) {
            return
        }
        // The page size is fixed at 20 items per request.
        val dataRequest = AddressApi.getDeliveryAddress(currentPage, 20)
        api().request(dataRequest).subscribe(object :
                ApiObserver<StringRemoteBean>(this) {
            override fun onLastCall(success: Boolean, bean: StringRemoteBean?, throwable: Throwable?) {
            }

            override fun onSuccess(remoteBean: StringRemoteBean) {
                // The page is stored before parsing, so it advances even if the JSON below fails
                // to parse.
                this@EnSelectAddressViewModel.page = currentPage
                // Parse failures are swallowed; the list is simply not updated.
                runCatching {
                    addressListLiveData.postValue(
                        JsonUtils.parseList(
                            remoteBean.result,
                            DeliveryAddress::class.java
                        )
                    )
                }
            }
        })
    }

    fun getLocation() = locationLiveData

    fun loadDefaultLocation() {
        loadLocation(null, null)
    }

    fun loadLocation(lng: String?, lat: String?) {
        val dataRequest =
            if (StringUtils.isNotEmpty(lng) && StringUtils.isNotEmpty(lat)) {
                AddressApi.getUserLocation(lng, lat)
            } else {
                AddressApi.getDefaultUserLocation()
            }

        // The !! throws if the chosen AddressApi call returned null.
        api().request(dataRequest!!).subscribe(object : ApiObserver<UserLocationBean>(this) {
            override fun onSuccess(userLocationBean: UserLocationBean) {
                locationLiveData.postValue(userLocationBean)
            }
        })
    }
}
