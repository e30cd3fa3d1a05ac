/*
 * Sends a complaint request through ImHelpApi and reports the outcome to ComplainEditActivity
 * through resultData, which the activity observes to show a toast and close.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api2.ImHelpApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainEditViewParams
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.edit.entity.ComplainRequestParams

class ComplainEditViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<ComplainEditViewParams>(handle) {

    /**
     * Created lazily on first access. It receives a value only from onSuccess below, so a request
     * that does not succeed posts nothing here.
     */
    val resultData: MutableLiveData<DefaultDataBean> by lazy { MutableLiveData<DefaultDataBean>() }


    fun submitComplaint(requestParams: ComplainRequestParams){
        api().request(ImHelpApi.submitComplaint(requestParams))
            .subscribe(object : ApiObserver<DefaultDataBean>(this) {
                override fun onSuccess(data: DefaultDataBean) {
                    resultData.value = data
                }
            })
    }

}
