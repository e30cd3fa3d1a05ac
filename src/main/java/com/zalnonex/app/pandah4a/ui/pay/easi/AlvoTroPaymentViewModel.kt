/*
 * Runs a password-confirmed QR payment: BalancePayVerifier checks the password, the returned
 * verify token is put on the view params' payResultModel and sent as a create-order request, and a
 * logic-ok order number starts status polling. The view follows the flow through four LiveData
 * fields: verifyResult, createOrderResult, payStatus (fed by the poller callbacks) and tipText
 * (set when polling runs out). The loading box shown before the order request stays up through
 * polling. It is hidden only when that request is not logic-ok or when cancelPayment runs.
 */
package com.zalnonex.app.pandah4a.ui.pay.easi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.PayOrderStatusPoller
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayOrderResultStatusBean
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.CreateQrPayOrderResultBean
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.ScanQrPayResultModel
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel
import com.zalnonex.app.pandah4a.ui.pay.easi.entity.AlvoTroPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import api.ApiParams
import app.pay.password.BalancePayVerifier

class AlvoTroPaymentViewModel(handle: SavedStateHandle?) :
    BasePayViewModel<AlvoTroPaymentViewParams>(handle), PayOrderStatusPoller.PayOrderListener {

    /**
     * Assigned only in init, so the safe calls below reach the same poller for the whole life of
     * the view model.
     */
    private var payPollingHelper: PayOrderStatusPoller? = null

    /**
     * Gets every password check result from submitPassword, passed or not, so the view can react
     * to failures too.
     */
    val verifyResult = MutableLiveData<VerifyResultTokenBean>()

    val createOrderResult = MutableLiveData<CreateQrPayOrderResultBean>()

    /**
     * One field carries the failed, succeeded and closed outcomes alike, so observers tell them
     * apart from the bean itself.
     */
    val payStatus = MutableLiveData<PayOrderResultStatusBean>()

    val tipText = MutableLiveData<String>()

    init {
        // This view model implements PayOrderListener and is handed to the poller, so its poll
        // outcomes come back through the onPay and onPollExhausted overrides below.
        payPollingHelper = PayOrderStatusPoller(this, api(), 10, this)
    }

    companion object {
        private const val PASSWORD_LENGTH = 8
    }

    private fun submitWithVerifyToken(verifyToken: String) {
        callView { it.msgBox.showLoading(false) }
        val payResultModel = viewParams.payResultModel
        if (payResultModel != null) {
            // The token is stored on the shared payResultModel before ApiParams builds the
            // request, so the create-order call carries it.
            payResultModel.setUserVerifyToken(verifyToken)
            sendRequest(ApiParams.createQrPayOrder(payResultModel)).subscribe(object :
                ApiObserver<CreateQrPayOrderResultBean>(this@AlvoTroPaymentViewModel) {
                override fun isShowFailureMsg(t: CreateQrPayOrderResultBean): Boolean {
                    return false
                }

                override fun onLastCall(
                    isSuccess: Boolean,
                    createOrderResp: CreateQrPayOrderResultBean?, throwable: Throwable?,
                ) {
                    // The parent's handling runs first, then this override branches on the
                    // response.
                    super.onLastCall(isSuccess, createOrderResp, throwable)
                    // A null response or one that is not logic-ok hides the loading box, while a
                    // good one leaves it up for polling.
                    if (createOrderResp?.isLogicOk == true) {
                        startOrderPolling(createOrderResp.orderSn)
                    } else {
                        callView { it.msgBox.hideLoading() }
                    }
                    // Set after polling has been scheduled, with the raw response, which can be
                    // null when the request failed.
                    createOrderResult.value = createOrderResp
                }

                override fun onSuccess(data: CreateQrPayOrderResultBean) {

                }
            })
        }
    }

    private fun startOrderPolling(orderSn: String) {
        payPollingHelper?.schedulePoll(orderSn, 6)
    }

    override fun getPayItems(): MutableList<PayItemBean>? {
        return mutableListOf()
    }

    override val orderPayment: OrderPaymentBean? get() {
        return null
    }

    fun cancelPayment() {
        // Stops further polls, then hides the loading box that has stayed up since the order
        // request.
        payPollingHelper?.cancelPoll()
        callView { it.msgBox.hideLoading() }
    }

    fun submitPassword(password: String) {
        BalancePayVerifier.verifyPassword(password, PASSWORD_LENGTH, this) { result ->
            if (result.isLogicOk) {
                // Only a passed check goes on to create the order, but verifyResult is published
                // for either outcome.
                submitWithVerifyToken(result.userVerifyToken)
            }
            verifyResult.value = result
        }
    }

    override fun onPayFailed(resultStatusBean: PayOrderResultStatusBean) {
        // postValue is used by all four poller callbacks so they can be delivered from a thread
        // other than the main one.
        payStatus.postValue(resultStatusBean)
    }

    override fun onPaySucceeded(respBean: PayOrderResultStatusBean) {
        payStatus.postValue(respBean)
    }

    override fun onPayClosed(respBean: PayOrderResultStatusBean) {
        payStatus.postValue(respBean)
    }

    override fun onPollExhausted() {
        tipText.postValue("")
    }

}
