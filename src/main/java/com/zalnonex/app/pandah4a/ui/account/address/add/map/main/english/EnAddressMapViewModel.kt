/*
 * Reverse-geocodes a map coordinate for the English address map screen and exposes the result as
 * LiveData. It follows the same lookup and publish path as the other address map view model, but
 * it has no list helpers and uses default view params.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressModel

import com.zalnonex.app.pandah4a.ui.account.address.search.helper.AddressSearcher

class EnAddressMapViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<DefaultViewParams>(savedStateHandle) {
    /**
     * One lazily created instance backs every getAddressLiveData call.
     */
    private val addressLiveData = lazy { MutableLiveData<AddressModel>() }

    private val mapServiceProvider by lazy { AddressSearcher() }

    fun getAddressLiveData(): MutableLiveData<AddressModel> = addressLiveData.value

    fun searchAddress(mapLatitude: Double, mapLongitude: Double) {
        // The lookup is skipped when either coordinate is NaN.
        if (mapLatitude.isNaN() || mapLongitude.isNaN()) {
            return
        }
        // Longitude is passed first, and each AddressModel the callback delivers is posted to the
        // LiveData.
        mapServiceProvider
            .reverseGeoCoding(mapLongitude, mapLatitude) { address: AddressModel ->
                publishAddress(address)
            }
    }

    private fun publishAddress(address: AddressModel) = getAddressLiveData().postValue(address)
}
