/*
 * Runs an EasiPay payment guarded by the balance pay password: doPay opens a password keyboard and
 * returns payResultLive at once, to be filled later by callbacks. Verification success carries its
 * token into the payment request, result code 5221 leads to an error dialog offering another pay
 * way, and other failures show the message and reopen the keyboard. Closing the keyboard posts a
 * cancel result, and the request's success or error is posted as the final result.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.easipay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.other.verify.common.BusinessPayPassword
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.pay.common.ToolPayPwdDialog
import com.zalnonex.app.pandah4a.ui.pay.order.helper.PaymentHelper
import com.zalnonex.app.pandah4a.ui.pay.sdk.TakeOutPayWidgetProvider
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode as PandaPayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import com.zalnonex.app.pandah4a.ui.pay.consts.CommonPayConst

/**
 * Pay processor of EasiPay.
 */
class PandaEasiPayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: IPandaPayWidgetProvider
) : BasePayProcessor(activity, payParams, payWidgetProvider) {

    /**
     * Null unless the provider is a TakeOutPayWidgetProvider; every use goes through ?., so other
     * providers just skip hiding and showing the pay view.
     */
    private val balancePayWidget = (payWidgetProvider as? TakeOutPayWidgetProvider)?.balancePayWidget

    companion object {
        fun isMatched(payType: Int): Boolean {
            // Matches on payType alone; only the value 79 selects this processor.
            return 79 == payType
        }
    }

    override fun doPay(): LiveData<PayResult> {
        showPwdDialog()
        // Returned before the user types anything; observers see a result only when a keyboard or
        // request callback posts one.
        return payResultLive
    }

    private fun showPwdDialog() {
        // The pay view stays hidden while the keyboard is up; in this class it is shown again only
        // from the choose-other-way callback in onPwdErrorMaxTimes.
        balancePayWidget?.payViewVisiAbleControl?.hidePayView()
        ToolPayPwdDialog.showPayDialog(activity as IBaseView<*>, object :
                PaymentHelper.OnPasswordKeyBoardListener {
            override fun complete(password: String) {
                verifyPayPwd(password)
            }

            override fun close() {
                postPayCancelResult()
            }
        })
    }

    private fun verifyPayPwd(password: String) {
        payWidgetProvider.msgBox()?.showLoading()
        // The 8 and null are passed through as they are; the answer arrives in
        // onProcessVerifyResult, which hides the loading shown here.
        BusinessPayPassword.verifyBalancePayPassword(password, 8, null, this::onProcessVerifyResult)
    }

    /**
     * @param verifyResultTokenBean 校验返回数据
     * 统一处理校验返回
     */
    private fun onProcessVerifyResult(verifyResultTokenBean: VerifyResultTokenBean) {
        payWidgetProvider.msgBox()?.hideLoading()
        // A logically OK result is checked first, so superResultCode 5221 is only considered on
        // failure.
        if (verifyResultTokenBean.isLogicOk) {
            // 校验通过
            val userVerifyToken = verifyResultTokenBean.userVerifyToken
            onRequestPayment(userVerifyToken)
        } else if (CommonPayConst.PWD_ERROR_LIMIT == verifyResultTokenBean.superResultCode) {
            onPwdErrorMaxTimes(verifyResultTokenBean)
        } else {
            onContinueShowPayDialog(verifyResultTokenBean)
        }
    }

    /**
     * @param verifyResultTokenBean 校验返回数据
     * 继续展示密码输入弹窗
     */
    private fun onContinueShowPayDialog(verifyResultTokenBean: VerifyResultTokenBean) {
        payWidgetProvider.msgBox()?.hideLoading()
        payWidgetProvider.msgBox()?.showMsg(verifyResultTokenBean.superError)
        // Reopening the keyboard lets the user retry without any result being posted.
        showPwdDialog()
    }

    /**
     * @param verifyResultTokenBean
     * 密码尝试超次
     */
    private fun onPwdErrorMaxTimes(verifyResultTokenBean: VerifyResultTokenBean) {
        payWidgetProvider.msgBox()?.hideLoading()

        (activity as? IBaseView<*>)?.let { baseView ->
            ToolPayPwdDialog.showBalancePwdErrorDialog(
                baseView,
                activity.supportFragmentManager,
                verifyResultTokenBean.reasonMsg,
                object : PaymentHelper.OnChooseOtherPayWayListener {
                    override fun choose() {
                        // Restores the pay view hidden in showPwdDialog so another method can be
                        // picked from it.
                        balancePayWidget?.payViewVisiAbleControl?.showPayView()
                    }
                })
        }

    }

    /**
     * @param userVerifyToken 密码校验token
     * 去支付
     */
    private fun onRequestPayment(userVerifyToken: String) {
        val payment = BasePayRequestParams()
        payment.userVerifyToken = userVerifyToken
        // The token is set first, then buildPayRequestParams fills the same object from payParams.
        buildPayRequestParams(payParams, payment)

        payWidgetProvider.msgBox()?.showLoading()
        // Observing with the activity as owner ties the callback to its lifecycle; loading is
        // hidden before either result is posted.
        createPaymentRequest(payment, BasePayBean::class.java).observe(activity) {
            payWidgetProvider.msgBox()?.hideLoading()
            when (it) {
                is RequestResult.Success -> {
                    postPaySucceedResult(it.data.orderSn)
                }
                is RequestResult.Error -> {
                    postPayErrorResult(
                        PandaPayErrorCode.PAY_SERVER_ERROR,
                        it.errorMsg
                    )
                }
            }
        }
    }
}
