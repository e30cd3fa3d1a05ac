/*
 * Requests the eat-in welfare vouchers for the shop id in the view params and publishes the result
 * through voucherLiveData. A successful response posts the bean and a failure posts null. The
 * view's loading box is dismissed in onLastCall, not in either result branch.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import api.VoucherApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreEatInViewParams

@StabilityInferred(parameters = 0)
class StoreEatInViewModel : BaseFragmentViewModel<StoreEatInViewParams>() {

    val voucherLiveData: MutableLiveData<VoucherContainerDataBean> by lazy {
        MutableLiveData()
    }

    fun getVouchers() {
        api().request(VoucherApi.fetchEatInWelfare(viewParams.shopId))
            .subscribe(object : ApiObserver<VoucherContainerDataBean>(this, false) {
                override fun onFailure(data: VoucherContainerDataBean) {
                    // Posting null on failure, rather than keeping the old value, lets observers
                    // react to a failed fetch. Observers must therefore handle a null bean.
                    voucherLiveData.value = null
                }

                override fun onSuccess(data: VoucherContainerDataBean) {
                    voucherLiveData.value = data
                }

                override fun onLastCall(
                    isApiCallbackEmpty: Boolean,
                    data: VoucherContainerDataBean?,
                    throwable: Throwable?
                ) {
                    // Dismissal lives only here, so the success and failure branches never touch
                    // the loading box.
                    callView { it.msgBox.dismissLoading() }
                }
            })
    }

}
