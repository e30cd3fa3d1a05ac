/*
 * Sends a filled-in complaint to the server and publishes the server's reply through
 * resultLiveData, which the activity observes to finish the form.
 */
package com.zalnonex.app.pandah4a.ui.other.complaints.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver
import api2.ImHelpApi
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainEditViewParams
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainRequestParams

class ComplainEditViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<ComplainEditViewParams>(savedStateHandle) {
    val resultLiveData: MutableLiveData<DefaultDataBean> by lazy {
        MutableLiveData<DefaultDataBean>()
    }

    fun submitComplaint(requestParams: ComplainRequestParams) {
        // The request is observed by a RemoteBeanObserver bound to this view model. Only onSuccess
        // is overridden, so resultLiveData changes only when a submit succeeds.
        api().request(ImHelpApi.submitComplaint(requestParams))
            .subscribe(object : RemoteBeanObserver<DefaultDataBean>(this) {
                override fun onSuccess(data: DefaultDataBean) {
                    resultLiveData.value = data
                }
            })
    }
}
