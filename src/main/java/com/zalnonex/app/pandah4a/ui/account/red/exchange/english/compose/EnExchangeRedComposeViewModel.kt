/*
 * Validates a red packet code locally, sends it to the exchange API and routes the outcome into
 * one of three LiveData streams for the screen. messageLiveData carries error text, and the screen
 * clears it whenever the code is edited. A successful response also sets isExchanged, which the
 * activity reads on exit. All three LiveData objects are created lazily on first access.
 */
package com.zalnonex.app.pandah4a.ui.account.red.exchange.english.compose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedDataBean
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedViewParams

class EnExchangeRedComposeViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<ExchangeRedViewParams>(savedStateHandle) {

    val resultLiveData: MutableLiveData<ExchangeRedDataBean> by lazy { newResultLiveData() }

    val messageLiveData: MutableLiveData<String> by lazy { newMessageLiveData() }

    val exchangeSuccessLiveData: MutableLiveData<Boolean> by lazy { newExchangeSuccessLiveData() }

    /**
     * Once a success sets this to true, nothing here resets it.
     */
    var isExchanged: Boolean = false
        private set

    fun exchange(redCode: String) {
        if (!validateCode(redCode)) {
            return
        }
        sendRequest(RedPacketApi.exchangeRed(redCode))
            .subscribe(object : LoadingObserver<ExchangeRedDataBean>(this@EnExchangeRedComposeViewModel) {
                // A success clears any error. Platform packet results only signal
                // exchangeSuccessLiveData and leave resultLiveData untouched, while other results
                // are stored so the screen can list them.
                override fun onSuccess(exchangeRedBean: ExchangeRedDataBean) {
                    isExchanged = true
                    messageLiveData.value = null
                    if (exchangeRedBean.isPfRedPacketExchangeResult) {
                        exchangeSuccessLiveData.value = true
                    } else {
                        resultLiveData.value = exchangeRedBean
                    }
                }

                // A non-empty server message is shown as is. Otherwise the network error string is
                // used.
                override fun onFailure(exchangeRedBean: ExchangeRedDataBean) {
                    showMessage(exchangeRedBean.errorMsg, StringIds.en_exchange_red_network_error)
                }
            })
    }

    /**
     * The fallback text needs a context, so it is resolved inside callView through the activity
     * context.
     */
    private fun showMessage(text: String?, textId: Int) {
        if (text.isNullOrEmpty()) {
            callView {
                messageLiveData.value = it.activityCtx.getString(textId)
            }
        } else {
            messageLiveData.value = text
        }
    }

    fun clearMessage() {
        // Skipping the write when the value is already null avoids notifying observers on every
        // keystroke.
        if (messageLiveData.value != null) {
            messageLiveData.value = null
        }
    }

    /**
     * Empty input is checked first so it gets its own message. A 3-character code fails the length
     * rule, while 5 and 25 characters pass.
     */
    private fun validateCode(redCode: String): Boolean {
        if (redCode.isEmpty()) {
            showMessage(null, StringIds.en_exchange_red_empty_code)
            return false
        }
        // A code must be 5 to 25 characters long
        if (redCode.length < 5 || redCode.length > 25) {
            showMessage(null, StringIds.en_exchange_red_invalid_format)
            return false
        }
        return true
    }

    /**
     * Each factory returns an empty LiveData, so observers see nothing until the first assignment.
     */
    private fun newMessageLiveData(): MutableLiveData<String> {
        return MutableLiveData()
    }

    private fun newResultLiveData(): MutableLiveData<ExchangeRedDataBean> {
        return MutableLiveData()
    }

    private fun newExchangeSuccessLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
