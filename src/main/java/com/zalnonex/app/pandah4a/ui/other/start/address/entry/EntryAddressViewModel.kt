/*
 * Wraps a LocationViewModel so the entry screen can request a city lookup from coordinates and
 * observe the outcome. The three properties are getters that read through to that helper on each
 * access, so the activity observes the helper's live data and address directly.
 */
package com.zalnonex.app.pandah4a.ui.other.start.address.entry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.ui.other.entity.ShowSelectLanguageDataBean
import app.address3.LocationViewModel

class EntryAddressViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(savedStateHandle) {

    private val addressState by lazy {
        LocationViewModel()
    }
    val flagLiveData: MutableLiveData<Boolean>
        get() = addressState.getLoadFailedLiveData()
    val selectedAddress: AddressBean?
        get() = addressState.address

    val languageDataLiveData: MutableLiveData<ShowSelectLanguageDataBean>
        get() = addressState.getLanguageLiveData()

    /**
     * Shows loading through the attached view before the request, so the activity can hide it when
     * either result live data fires.
     */
    fun updateLocation(longitude: String,latitude: String) {
        callView{
            it.msgBox.showLoading()
        }
        addressState.requestCityLocation(longitude,latitude)
    }

}
