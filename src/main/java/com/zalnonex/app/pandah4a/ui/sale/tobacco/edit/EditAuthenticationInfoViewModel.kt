/*
 * Sends the collected user info to OrderApi.submitUserInformation and returns a new
 * MutableLiveData immediately. The response reaches the fragment only through that LiveData once
 * the request finishes.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.edit

import androidx.lifecycle.MutableLiveData
import app.order.api.OrderApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity.EditAuthenticationInfoViewParams
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity.SubmitUserInfoRequestParams

class EditAuthenticationInfoViewModel : BaseFragmentViewModel<EditAuthenticationInfoViewParams>() {
    fun submitUserInfo(submitRequestParams: SubmitUserInfoRequestParams): MutableLiveData<DefaultDataBean> {
        val dataBeanMutableLiveData = MutableLiveData<DefaultDataBean>()
        sendRequest(OrderApi.submitUserInformation(submitRequestParams)).subscribe(object : LoadingObserver<DefaultDataBean>(this, false, false) {
            override fun onLastCall(isDataOk: Boolean, bean: DefaultDataBean?, e: Throwable?) {
                super.onLastCall(isDataOk, bean, e)
                // The value is set only when a bean is present, so a request that ends without one
                // never notifies the fragment's observer and the dialog stays as it was.
                bean?.run {
                    dataBeanMutableLiveData.setValue(this)
                }
            }
        })
        return dataBeanMutableLiveData
    }
}
