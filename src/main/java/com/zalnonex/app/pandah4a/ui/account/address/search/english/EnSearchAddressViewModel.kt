/*
 * Backs the English address search screen with two LiveData streams, each created lazily on first
 * access. searchAddress passes the query and the scene type from view params to
 * AddressSearchFilter, which is handed addressListLiveData to fill. loadLocation then resolves a
 * picked list item into a full location by its placeId. It publishes that location on
 * locationLiveData unless the preview-environment country check stops it first.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.address.search.english.entity.EnSearchAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressItemBean
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.LocationAddressBean
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import message.TextMessageHandler
import app.resources3.StringIds
import app.config3.CountryConfigHelper
import app.util3.AppEnvUtil
import app.address.AddressSearchFilter
import app.api2.AddressApi

class EnSearchAddressViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<EnSearchAddressViewParams>(savedStateHandle) {

    private val addressListLazy = lazy { MutableLiveData<List<AddressItemBean>>() }
    private val locationLazy = lazy { MutableLiveData<LocationAddressBean>() }

    val locationLiveData: MutableLiveData<LocationAddressBean> by locationLazy
    val addressListLiveData: MutableLiveData<List<AddressItemBean>> by addressListLazy

    fun loadLocation(addressItemBean: AddressItemBean) {
        val observer = object : LoadingObserver<LocationAddressBean>(this) {
            override fun onSuccess(locationAddressBean: LocationAddressBean) {
                // This check runs only in the preview environment. A non-blank country with no
                // country config shows the not-in-service message and returns, so locationLiveData
                // is not updated. A blank country skips the check.
                if (AppEnvUtil.isPreviewEnv() &&
                    StringUtilsKt.isNotBlank(locationAddressBean.country) &&
                    CountryConfigHelper.getConfigModel(locationAddressBean.country) == null
                ) {
                    callView(
                        TextMessageHandler(
                            StringIds.pf_address_not_in_service,
                        ),
                    )
                    return
                }

                // The picked item's name and specific text replace the values from the response,
                // so the published location reads the same as the row the user tapped.
                locationAddressBean.addressName = addressItemBean.addressName
                locationAddressBean.addressSpecific = addressItemBean.addressSpecific
                locationLiveData.value = locationAddressBean
            }
        }

        sendRequest(AddressApi.confirmSearchAddress(addressItemBean.placeId))
            .subscribe(observer)
    }

    fun searchAddress(searchWord: String) {
        AddressSearchFilter.search(searchWord, viewParams.sceneType, addressListLiveData, this)
    }
}
