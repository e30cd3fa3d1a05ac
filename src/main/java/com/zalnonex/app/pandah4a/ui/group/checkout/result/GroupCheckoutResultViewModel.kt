/*
 * Loads the pay result of one group order, identified by the order number in the view params, and
 * publishes it through a LiveData for the result screen to observe.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.result

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.group.checkout.result.entity.GroupCheckoutPayResultBean
import com.zalnonex.app.pandah4a.ui.group.checkout.result.entity.GroupCheckoutResultViewParams
import api.ApiParams

class GroupCheckoutResultViewModel : BaseFragmentViewModel<GroupCheckoutResultViewParams>() {

    val payResult: MutableLiveData<GroupCheckoutPayResultBean> by lazy { MutableLiveData() }

    fun loadPayResult() {
        api().request(ApiParams.getGroupPayResult(viewParams.orderSn)).subscribe(object : ApiObserver<GroupCheckoutPayResultBean>(this) {
            override fun onLastCall(
                success: Boolean,
                data: GroupCheckoutPayResultBean?,
                throwable: Throwable?,
            ) {
                super.onLastCall(success, data, throwable)
                // Posted whatever the success flag, so observers also receive null when no data
                // came back; postValue allows this callback to run off the main thread.
                payResult.postValue(data)
            }

        })
    }
}
