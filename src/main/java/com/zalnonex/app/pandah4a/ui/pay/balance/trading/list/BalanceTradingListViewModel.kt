/*
 * Fetches one page of balance transactions for a given year and month and publishes the outcome
 * through balanceTradingList for the screen to observe. The request goes through sendRequest with
 * a RemoteBeanObserver bound to this view model. Both a failed response and a thrown error post
 * null, so observers must treat null as "no data".
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.trading.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.ui.pay.balance.trading.list.entity.BalanceTradingListBean
import com.zalnonex.app.pandah4a.ui.pay.net.api.BalancePwdApi
import com.ixrotix.panda.android.lib.tool.JsonUtils

class BalanceTradingListViewModel(handle: SavedStateHandle) : BaseActivityViewModel<DefaultViewParams>(handle){
    val balanceTradingList = MutableLiveData<BalanceTradingListBean>()
    fun loadTradingList(pageNum:Int,year:String,month:String){
        sendRequest(BalancePwdApi.getTradingList(pageNum,year,month))
            .subscribe(object : RemoteBeanObserver<StringRemoteBean>(this) {
                override fun onSuccess(remoteBean: StringRemoteBean) {
                    // The result field carries JSON text, which is parsed here into a
                    // BalanceTradingListBean.
                    balanceTradingList.setValue(JsonUtils.fromJson(remoteBean.result,BalanceTradingListBean::class.java))
                }

                override fun onFailure(stringRemoteBean: StringRemoteBean) {
                    balanceTradingList.setValue(null)
                }

                override fun onErrors(e: Throwable) {
                    balanceTradingList.setValue(null)
                }
            })

    }
}
