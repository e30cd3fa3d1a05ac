/*
 * Loads the local-life store list for the map fragment and publishes it through LiveData. One
 * request call can show a loading box and, on success, records the address source and page number
 * before posting the data. The final callback hides loading and updates the first-load status.
 */
package com.zalnonex.app.pandah4a.ui.group.local

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.common.api.IVoucherApi

class LocalLifeWithMapViewModel : BaseFragmentViewModel<BaseViewParams>() {
    var isChangedFilterRequest: Boolean = false
    var currentAddressFrom = 1
    val storeListLiveData by lazy { MutableLiveData<LocalLifeStoreListDataBean>() }

    // -1: no result yet, 0: a store list loaded, 1: the first load failed
    var isFirstInitStoreFail = -1
        private set
    var curPageNo = 1
    fun requestStoreList(
        params: LocalLifeStoreListRequestParams, addressFrom: Int,
        showLoading: Boolean = true
    ) {
        sendRequest(IVoucherApi.requestLocalLifeStoreList(params))
            .subscribe(object : NetObserver<LocalLifeStoreListDataBean>(this) {
                override fun onStart() {
                    if (showLoading) {
                        callView {
                            it.msgBox.showLoading()
                        }
                    }
                }

                override fun onSuccess(storeListDataBean: LocalLifeStoreListDataBean) {
                    // These are updated only on success, so after a failed request
                    // currentAddressFrom and curPageNo still describe the last list that loaded.
                    currentAddressFrom = addressFrom
                    curPageNo = params.pageNo
                    storeListLiveData.value = storeListDataBean

                }

                override fun onLastCall(
                    isErrorCall: Boolean,
                    listDataBean: LocalLifeStoreListDataBean?,
                    e: Throwable?
                ) {
                    // hideLoading runs on every completion, even when showLoading was false.
                    callView {
                        it.msgBox.hideLoading()
                    }
                    if (listDataBean?.isLogicOk == true) {
                        isFirstInitStoreFail = 0
                    }

                    // Failure sets 1 only while there is no result yet: a failure and then a
                    // success give 1 and then 0, and once the value is 0 a later failure leaves it
                    // 0.
                    if (listDataBean?.isLogicOk != true && isFirstInitStoreFail == -1) {
                        isFirstInitStoreFail = 1
                    }

                }
            })
    }

}
