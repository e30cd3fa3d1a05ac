/*
 * Supplies the data for the address fragment. It reverse-geocodes the stored local coordinates
 * into a nearby-address model, runs keyword searches into a result LiveData, and resolves one
 * search result's location by its place id. All three results arrive asynchronously through
 * LiveData. Reverse geocoding posts its value, so it may come from another thread, while the
 * location reply is set directly.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import app.api2.AddressApi
import app.config2.PropertiesConfig as PropertiesCache
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import app.address.AddressSearchFilter as AddressSearchHelper
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressModel
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressItemBean
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.LocationAddressBean
import com.ixrotix.panda.android.lib.tool.ConvertUtils
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon as LocationStore
import com.zalnonex.app.pandah4a.ui.account.address.search.helper.AddressSearcher as AddressLoader

/**
 * 地址初始化界面ViewModel
 */
@StabilityInferred(parameters = 0)
class GetAddressInfoViewModel : BaseFragmentViewModel<BaseViewParams>() {

    private val locationService by lazy { AddressLoader() }

    val addressModelLiveData by lazy { MutableLiveData<AddressModel>() }

    /**
     * Evaluated once on first access; without cached properties it falls back to a new bean with
     * mapboxParseSwitch set to 0.
     */
    val propertiesData by lazy {
        PropertiesCache.getProperties() ?: PropertiesDataBean().apply {
            this.mapboxParseSwitch = 0
        }
    }

    val searchResultsLiveData by lazy { MutableLiveData<List<AddressItemBean>>() }

    val locationLiveData by lazy { MutableLiveData<LocationAddressBean>() }

    /**
     * 获取地址定位
     */
    fun fetchLocationForItem(addressItemBean: AddressItemBean) {
        // Confirms the place on the server by placeId; only the success path is handled here.
        sendRequest(
            AddressApi.confirmSearchAddress(addressItemBean.placeId)
        ).subscribe(object : ApiObserver<LocationAddressBean>(this) {
            override fun onSuccess(locationAddressBean: LocationAddressBean) {
                // Overwrites the reply's name and detail address with the search item's values, so
                // the fragment's match against buildingName and address finds the row built from
                // that item.
                locationAddressBean.addressName = addressItemBean.addressName
                locationAddressBean.addressSpecific = addressItemBean.addressSpecific
                locationLiveData.value = locationAddressBean
            }
        })
    }

    /**
     * 请求当前位置信息，触发后结果从回调中返回
     */
    fun requestCurrentLocation() {
        // Without stored coordinates nothing is posted, and the nearby list stays empty.
        LocationStore.getLocalLatLong()?.also {
            locationService.reverseGeoCoding(
                ConvertUtils.toDouble(it.first),
                ConvertUtils.toDouble(it.second)
            ) { model ->
                addressModelLiveData.postValue(model)
            }
        }
    }

    /**
     * 搜索地址信息
     */
    fun searchAddress(searchWord: String) {
        // The result LiveData is passed along with the keyword, so results are delivered through
        // it rather than returned.
        AddressSearchHelper.search(
            searchWord,
            3,
            searchResultsLiveData,
            this
        )
    }
}
