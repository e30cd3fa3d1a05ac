/*
 * Fetches Braintree saved cards and sends card deletion requests, and each method returns a new
 * MutableLiveData for the caller to observe. Both methods build a CardApi call and run it through
 * sendRequest with a LoadingObserver tied to this view model. Each posts the bean only on success,
 * so after a failure the LiveData never gets a value. The list filters come from the payItemBean
 * in the view params.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.braintree

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.CardApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.pay.card.list.braintree.entity.BrainTreeCardListViewParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean

class BrainTreeCardListViewModel(savedStateHandle: SavedStateHandle?) : BaseActivityViewModel<BrainTreeCardListViewParams>(savedStateHandle) {
    fun loadCardList(): MutableLiveData<PingPongCardListBean> {
        val result = MutableLiveData<PingPongCardListBean>()
        val call = CardApi.queryPingPongCardListWithParams(
            channel = "braintreePay",
            paymentPattern = viewParams.payItemBean?.paymentPattern,
            noPasswordStatus = viewParams.payItemBean?.noPasswordStatus?.toInt() ?: -1
        )
        sendRequest(call).subscribe(object : LoadingObserver<PingPongCardListBean>(this@BrainTreeCardListViewModel) {
            override fun onSuccess(bean: PingPongCardListBean) {
                result.value = bean
            }
        })
        return result
    }

fun payByCard(cardBean: PingPongCardBean): MutableLiveData<DefaultDataBean> {
        val result = MutableLiveData<DefaultDataBean>()
        // Sends the card's paymentCardToken to the delete endpoint on the braintreePay channel,
        // and the card list is not reloaded here.
        val call = CardApi.deletePingPongCard(cardBean.paymentCardToken, "braintreePay")
        sendRequest(call).subscribe(object : LoadingObserver<DefaultDataBean>(this@BrainTreeCardListViewModel) {
            override fun onSuccess(bean: DefaultDataBean) {
                result.value = bean
            }
        })
        return result
    }
}
