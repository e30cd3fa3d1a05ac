/*
 * Fetches one page of balance transactions for a year and month and publishes the parsed result
 * through balanceLiveData, which the activity observes. The response body arrives as a JSON string
 * in result, which is parsed into BalanceTradingListBean. Failures and thrown errors both publish
 * null, so the observer runs for every outcome and the activity can stop its refresh state and
 * show the empty view. After every request, successful or not, onLastCall sends the view a
 * FlagMessageHandler built with false.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.trading.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.balance.trading.list.entity.BalanceTradingListBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import api.ApiParams
import message.FlagMessageHandler

class BalanceTradingListViewModel(
    savedStatedHandle: SavedStateHandle?,
) : BaseActivityViewModel<DefaultViewParams>(savedStatedHandle) {

    /**
     * Holds null after a failed or erroring request, so observers must handle a missing bean.
     */
    val balanceLiveData = MutableLiveData<BalanceTradingListBean?>()

    /**
     * The page number, year and month go into the request unchanged, and each call subscribes its
     * own observer.
     */
    fun fetchTradingList(pageNum: Int, year: String, month: String) {
        sendRequest(ApiParams.getBalanceTradingList(pageNum, year, month))
            .subscribe(object : ApiObserver<StringRemoteBean>(this) {
                override fun onSuccess(result: StringRemoteBean) {
                    val bean = JsonUtils.fromJson(
                        result.result,
                        BalanceTradingListBean::class.java
                    )
                    balanceLiveData.value = bean
                }

                override fun onFailure(result: StringRemoteBean) {
                    balanceLiveData.value = null
                }

                override fun onLastCall(
                    isSuccess: Boolean,
                    result: StringRemoteBean?,
                    t: Throwable?,
                ) {
                    callView(FlagMessageHandler(false))
                }

                override fun onErrors(e: Throwable?) {
                    balanceLiveData.value = null
                }
            })
    }
}
