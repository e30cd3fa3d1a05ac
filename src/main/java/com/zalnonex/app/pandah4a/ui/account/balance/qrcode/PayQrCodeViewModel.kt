/*
 * Requests a balance payment QR code, publishes it through LiveData, then has PayOrderStatusPoller
 * watch the order it created. The ViewModel is itself the poller's listener and forwards each
 * final status to statusLiveData. Password checks go through BalancePayVerifier and arrive in
 * verifyLiveData.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.pay.password.BalancePayVerifier
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayOrderResultStatusBean
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayQrCodeBean
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayQrCodeViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import api.ApiParams

class PayQrCodeViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<PayQrCodeViewParams>(savedStateHandle),
    PayOrderStatusPoller.PayOrderListener {

    val beanLiveData by lazy { MutableLiveData<PayQrCodeBean>() }

    val statusLiveData by lazy { MutableLiveData<PayOrderResultStatusBean>() }

    val verifyLiveData by lazy { MutableLiveData<VerifyResultTokenBean>() }

    val flagLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Built on first use with this ViewModel as both its BaseViewModel and its listener, capping
     * polling at 15 queries.
     */
    private val orderPoller by lazy { PayOrderStatusPoller(this, this.api(), 15, this) }

    fun requestPayQrCode(channel: Int, verifyToken: String?) {
        // Stops any polling for an earlier code and resets its count before the new code is
        // requested.
        orderPoller.cancelPoll()
        api().dispatch(ApiParams.payQrCode(channel, verifyToken)).subscribe(
            object : LoadingObserver<PayQrCodeBean>(this) {
                override fun onSuccess(codeBean: PayQrCodeBean) {
                    beanLiveData.postValue(codeBean)
                    orderPoller.schedulePoll(codeBean.orderSn, 6)
                }

                override fun onFailure(codeBean: PayQrCodeBean) {
                    // Only result code 2061 raises flagLiveData; any other failure leaves every
                    // LiveData unchanged.
                    if (codeBean.superResultCode == 2061) {
                        flagLiveData.postValue(true)
                    }
                }
            },
        )
    }

    /**
     * All three final outcomes post to the same LiveData, so observers tell them apart by the
     * bean's contents; postValue lets these callbacks run off the main thread.
     */
    override fun onPaySucceeded(statusBean: PayOrderResultStatusBean) {
        statusLiveData.postValue(statusBean)
    }

    override fun onPayFailed(statusBean: PayOrderResultStatusBean) {
        statusLiveData.postValue(statusBean)
    }

    override fun onPayClosed(statusBean: PayOrderResultStatusBean) {
        statusLiveData.postValue(statusBean)
    }

    /**
     * Running out of polls posts nothing, so observers receive no status update.
     */
    override fun onPollExhausted() {}

    override fun onCleared() {
        orderPoller.cancelPoll()
    }

    fun cancelPolling() {
        orderPoller.cancelPoll()
    }

    fun verifyPassword(pwd: String) {
        BalancePayVerifier.verifyPassword(pwd, 8, this) {
            verifyLiveData.setValue(it)
        }
    }
}
