/*
 * Saves a contact address and reports the outcome: saveAddress sends the request, shows an add or
 * edit message on success, then publishes the returned address id through a lazily created
 * LiveData that the screen can observe.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.AddressApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddressContactViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressAddOrEditDataBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams
import kotlin.Lazy
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class EnAddressContactViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<EnAddressContactViewParams>(savedStateHandle) {

    /**
     * Created on first access through getAddressIdLiveData, so every caller gets the same
     * instance.
     */
    private val addressIdLiveData: Lazy<MutableLiveData<Long>> = lazy { createLiveData() }

    private fun createLiveData(): MutableLiveData<Long> = MutableLiveData()

    fun getAddressIdLiveData(): MutableLiveData<Long> {
        return addressIdLiveData.value
    }


    /**
     * Adding and editing both go through AddressApi.editAddress; requestParam.type only changes
     * which message is shown.
     */
    fun saveAddress(requestParam: AddressRequestParams) {
        val saveObservable = AddressApi.editAddress(requestParam)
        sendRequest(saveObservable)
            .subscribe(object : LoadingObserver<AddressAddOrEditDataBean>(this) {
                override fun onSuccess(saveReturnBean: AddressAddOrEditDataBean) {
                    callView { showSaveResult(requestParam, it) }
                    // Assigning value calls setValue, which LiveData accepts only on the main
                    // thread.
                    getAddressIdLiveData().value = saveReturnBean.addressId
                }
            })
    }

    private fun showSaveResult(params: AddressRequestParams, it: BaseView<*>) {
        // Type 1 shows the add-success text; any other type, for example 2, shows the edit-success
        // text.
        it.msgBox.showMessage(
            if (1 == params.type) {
                StringIds.address_add_success
            } else
                StringIds.address_edit_success
        )
    }

}
