/*
 * Wraps a lazily created LocationViewModel for the address authorization screen. It forwards a
 * picked city or raw coordinates to the wrapper. It also exposes the wrapper's language and
 * load-failure LiveData and its current address.
 */
package com.zalnonex.app.pandah4a.ui.other.start.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.address3.LocationViewModel
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.ui.other.entity.ShowSelectLanguageDataBean
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.CityLocationModel

class AddressAuthorizationViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(savedStateHandle) {

    private val stateHolder by lazy { LocationViewModel() }


    /**
     * The getter reads through to the holder on every access, so the activity observes the
     * holder's own LiveData.
     */
    val loadingState: MutableLiveData<Boolean>
         get() = stateHolder.getLoadFailedLiveData()

    val languageData: MutableLiveData<ShowSelectLanguageDataBean>
        get() = stateHolder.getLanguageLiveData()

    fun selectCity(cityModel: CityLocationModel) {
        stateHolder.applyCityLocation(cityModel)
    }

    fun updateLocation(longitude: String, latitude: String) {
        stateHolder.requestCityLocation(longitude, latitude)
    }

    /**
     * Null until the holder has an address; the activity checks for null before returning it.
     */
    val selectedAddress: AddressBean?
        get() = stateHolder.address

}
