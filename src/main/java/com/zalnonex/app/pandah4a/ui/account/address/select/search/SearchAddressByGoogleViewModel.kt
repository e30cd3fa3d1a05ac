/*
 * Runs the two requests behind the search fragment and publishes their results as LiveData.
 * searchByKeyword hands the word, the scene type from viewParams and addressListLiveData to
 * AddressSearchFilter, which fills that list. requestLocation resolves a single result by its
 * placeId and posts the location to locationLiveData.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.search

import androidx.lifecycle.MutableLiveData
import app.address.AddressSearchFilter
import app.api2.AddressApi
import app.config3.CountryConfigHelper
import app.resources3.StringIds
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressItemBean
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.LocationAddressBean
import com.zalnonex.app.pandah4a.ui.account.address.select.search.entity.SearchAddressByGoogleViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import message.TextMessageHandler

class SearchAddressByGoogleViewModel : BaseFragmentViewModel<SearchAddressByGoogleViewParams>() {

    /**
     * The LiveData objects are built on first access through these lazy delegates.
     */
    private val addressListLazy = lazy { MutableLiveData<List<AddressItemBean>>() }
    private val locationLazy = lazy { MutableLiveData<LocationAddressBean>() }

    val locationLiveData by locationLazy
    val addressListLiveData by addressListLazy

    fun requestLocation(addressItemBean: AddressItemBean) {
        sendRequest(AddressApi.confirmSearchAddress(addressItemBean.placeId)).subscribe(object : LoadingObserver<LocationAddressBean>(this) {
            override fun onSuccess(locationAddressBean: LocationAddressBean) {
                // In the preview environment, a country that has no config model shows a
                // not-in-service message and posts nothing, so the fragment never reports that
                // address.
                if (AppEnvUtil.isPreviewEnv() && StringUtils.hasContent(locationAddressBean.country) && CountryConfigHelper.getConfigModel(locationAddressBean.country) == null) {
                    callView(TextMessageHandler(StringIds.pf_address_not_in_service))
                } else {
                    // The fragment finds the adapter item by these two names, so without them
                    // fillAddressByLocation would match nothing.
                    locationAddressBean.addressName = addressItemBean.addressName
                    locationAddressBean.addressSpecific = addressItemBean.addressSpecific
                    locationLiveData.value = locationAddressBean
                }
            }
        })
    }

    fun searchByKeyword(searchWord: String) {
        AddressSearchFilter.search(searchWord, viewParams.sceneType, addressListLiveData, this)
    }
}
