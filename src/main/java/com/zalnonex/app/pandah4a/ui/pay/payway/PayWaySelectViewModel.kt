/*
 * Fetches the pay way list from BalancePwdApi, keeps only entries whose pay type is in payTypeIds,
 * and posts the result to a LiveData returned to the caller. Before posting, it checks the stored
 * default pay type against the filtered list and clears it when no entry matches. This keeps the
 * activity's preference keys consistent with what the page can show.
 */
package com.zalnonex.app.pandah4a.ui.pay.payway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.common.sp.PayWayPreferences
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver
import com.zalnonex.app.pandah4a.ui.pay.net.api.BalancePwdApi
import com.zalnonex.app.pandah4a.ui.pay.payway.entity.PayWaySelectBean
import com.zalnonex.app.pandah4a.ui.pay.payway.entity.PayWaySelectListBean

class PayWaySelectViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<DefaultViewParams>(savedStateHandle) {

    // Pay types that may be listed on this page
    val payTypeIds = arrayListOf(
        17, 25, 5, 47, 3, 50, 41, 42, 43, 44,
        71, 72, 73, 74, 2, 66, 10, 54, 14, 23,
        8, 1, 6, 52, 9, 31, 57, 67, 11, 15,
        7, 4, 53, 35, 33, 40, 56, 63, 59, 64,
        65, 22, 62, 27, 60, 20, 24, 28, 55, 30,
        68, 19, 69, 70, 21, 75, 48
    )

    fun getPayWaySelectList(): LiveData<List<PayWaySelectBean>> {
        // A fresh LiveData is made for each call and filled asynchronously by onSuccess, so the
        // caller has to observe the returned instance.
        var result = MutableLiveData<List<PayWaySelectBean>>()
        api().request(BalancePwdApi.getPayWayList())
            .subscribe(object : RemoteBeanObserver<PayWaySelectListBean>(this) {
                override fun onSuccess(payWaySelectListBean: PayWaySelectListBean) {
                    var payWayList: List<PayWaySelectBean>? = payWaySelectListBean.result?.filter { payWaySelectBean ->
                        return@filter payTypeIds.contains(payWaySelectBean.payType)
                    }?.toList()
                    // A null result from the server posts nothing, so the observer simply receives
                    // no list.
                    payWayList?.let { payWays ->
                        val prefs = PayWayPreferences.getInstance()
                        // An unset preference reads as 0, the same value the activity stores when
                        // a default is cleared.
                        val defaultPayType = prefs.getInt("paytype", 0)
                        // Clear the stored default when it is no longer offered
                        if (payWays.none { it.payType == defaultPayType }) {
                            prefs.putInt("paytype", 0)
                            prefs.putString("default_pay_name", "")
                        }
                        // postValue hands the list to the observer on the main thread, and even an
                        // empty list is posted.
                        result.postValue(payWays)
                    }
                }
            })
        return result
    }

}
