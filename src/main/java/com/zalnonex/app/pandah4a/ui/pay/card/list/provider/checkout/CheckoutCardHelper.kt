/*
 * Wraps the Checkout card list and delete requests and turns server card beans into pay-type
 * models. Both requests suppress the network layer's automatic toast and observe on the main
 * thread. All of their work happens in onLastCall, which receives both the success and the error
 * outcome, so onSuccess stays empty. On failure a toast shows the server error message, or else
 * the exception message, or else an empty string, and the caller's callback still fires.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.checkout

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.common.api.ICardApi
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout.entity.CheckOutPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.CheckOutCardBean
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.CheckOutCardListBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.toast.ToolToast
import io.reactivex.android.schedulers.AndroidSchedulers

class CheckoutCardHelper {

    companion object {
        /**
         * Pads the last four digits into a full-looking number, so last4 "1234" becomes "0000 0000
         * 0000 1234".
         */
        const val MAKE_UP_CARD_NUMBER = "0000 0000 0000 "
    }

    fun getCardList(callback: (List<CheckOutPayTypeModel>) -> Unit) {
        Http.sendRequest4NoToast(ICardApi.getCheckOutPayCardList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<CheckOutCardListBean>() {
                override fun onSuccess(t: CheckOutCardListBean) {
                }

                override fun onLastCall(
                    isErrorCall: Boolean,
                    bean: CheckOutCardListBean?,
                    e: Throwable?
                ) {
                    // A bean is used only when isLogicOk is set. Any other outcome shows a toast
                    // and delivers an empty list, so the callback runs exactly once either way.
                    if (bean != null && bean.isLogicOk) {
                        callback.invoke(transformCardList(bean.list))
                        return
                    }
                    ToolToast.showToast(bean?.errorMsg ?: e?.message ?: "")
                    callback.invoke(ArrayList())
                }
            })
    }

    fun deleteCard(paymentCardToken: String, callback: (Boolean) -> Unit) {
        Http.sendRequest4NoToast(ICardApi.deleteCheckOutCard(paymentCardToken))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<DefaultDataBean>() {
                override fun onSuccess(t: DefaultDataBean) {
                }

                override fun onLastCall(
                    isErrorCall: Boolean,
                    bean: DefaultDataBean?,
                    e: Throwable?
                ) {
                    // The callback runs before any toast and receives true only for a logically OK
                    // bean; a null bean gives false. The toast is skipped only when the bean is OK
                    // and no exception occurred.
                    callback.invoke(bean?.isLogicOk ?: false)
                    if (bean != null && bean.isLogicOk && e == null) {
                        return
                    }
                    ToolToast.showToast(bean?.errorMsg ?: e?.message ?: "")
                }
            })
    }

    private fun transformCardList(list: List<CheckOutCardBean>?): List<CheckOutPayTypeModel> {
        val cardList = ArrayList<CheckOutPayTypeModel>()
        // A null or empty server list returns a new empty list.
        if (list == null || !ToolList.isNotEmpty2(list)) {
            return cardList
        }
        list.forEach {
            // Each bean becomes a new model: expiry year and month are copied as is, brand becomes
            // cardType, and token and cardSign are carried over unchanged.
            with(CheckOutPayTypeModel()) {
                year = it.expYear
                month = it.expMonth
                cardNumber = MAKE_UP_CARD_NUMBER + it.last4
                paymentCardToken = it.paymentCardToken
                cardType = it.brand
                cardSign = it.cardSign
                cardList.add(this)
            }
        }
        return cardList
    }
}
