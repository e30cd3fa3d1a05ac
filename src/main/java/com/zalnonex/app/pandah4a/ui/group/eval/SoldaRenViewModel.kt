/*
 * Requests one page of a store's evaluations and reports the outcome through two LiveData fields:
 * evalData on success, and refreshState set to false on either failure path.
 */
package com.zalnonex.app.pandah4a.ui.group.eval

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.VoucherIntegralApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenViewParams

class SoldaRenViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<SoldaRenViewParams>(savedStateHandle) {

    val evalData: MutableLiveData<SoldaRenDataBean> by lazy { MutableLiveData() }
    val refreshState: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    var currentPage: Int = 1

    fun loadEval(page: Int) {
        sendRequest(VoucherIntegralApi.getVoucherEvaluations(viewParams.storeId, page)).subscribe(object : ApiObserver<SoldaRenDataBean>(this) {
            override fun onSuccess(evalDataBean: SoldaRenDataBean) {
                // Set before evalData so its observer already sees the new page; a failed load
                // leaves it unchanged, so the next load-more asks for the same page again, e.g.
                // page 3 after page 2.
                currentPage = page
                evalData.value = evalDataBean
            }

            override fun onFailure(t: SoldaRenDataBean) {
                refreshState.value = false
            }

            override fun onErrors(throwable: Throwable?) {
                refreshState.value = false
            }
        })
    }
}
