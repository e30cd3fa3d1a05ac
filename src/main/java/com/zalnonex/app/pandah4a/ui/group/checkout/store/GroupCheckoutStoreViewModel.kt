/*
 * Loads one page of local-life store data for the group checkout store screen and publishes it
 * through storeListLiveData. The caller builds the request params, including the page number. The
 * page number is recorded only after a successful response, and the view's loading indicator is
 * hidden in onLastCall.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.store

import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.common.api.IVoucherApi

class GroupCheckoutStoreViewModel : BaseFragmentViewModel<DefaultViewParams>() {

  /**
   * Starts at 1 and holds the pageNo of the last successful request, so a failed load leaves it
   * unchanged. For example, a failing request for page 3 keeps it at 2.
   */
  var curPageNo = 1

  val storeListLiveData by lazy {
    MutableLiveData<LocalLifeStoreListDataBean>()
  }

  fun requestGroupCheckoutStoreList(params: LocalLifeStoreListRequestParams) {
    sendRequest(IVoucherApi.requestLocalLifeStoreList(params)).subscribe(object :
      NetObserver<LocalLifeStoreListDataBean>(this) {
      override fun onSuccess(localLifeStoreListDataBean: LocalLifeStoreListDataBean) {
        curPageNo = params.pageNo
        // postValue is used so the result can be delivered from a non-main thread.
        storeListLiveData.postValue(localLifeStoreListDataBean)
      }

      override fun onLastCall(
        isErrorCall: Boolean,
        t: LocalLifeStoreListDataBean?,
        e: Throwable?
      ) {
        callView {
          it.msgBox.hideLoading()
        }
      }
    })
  }
}
