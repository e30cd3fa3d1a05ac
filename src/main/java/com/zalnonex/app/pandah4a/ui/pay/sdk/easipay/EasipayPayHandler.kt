/*
 * Runs a password-protected Easipay payment. startPay opens a password dialog, the entered
 * password is checked by BalancePayVerifier, and a successful check yields a token that is sent
 * with a payment request built from payParams. The outcome is posted to the shared result LiveData
 * as success with the order sn, server error, or cancel. Failed checks either reopen the dialog
 * with the error shown, or show a limit dialog once the error-limit code is returned. A loading
 * indicator brackets each asynchronous step.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.easipay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.pay.password.BalancePayVerifier
import mapper.EximbayRequestMapper
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import app.pay.cashier.PayDialogs
import pay.PayDialogHelper
import pay.api.PayComponent
import pay.center.PayDependencies
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.consts.CommonPayConst

/**
 * 易生支付处理器
 */
class EasipayPayHandler(activity: FragmentActivity, payParams: PayParams, payWidgetProvider: PayComponent) : BasePayHandler(activity, payParams, payWidgetProvider) {
    companion object {
        /**
         * Passed to BalancePayVerifier.verifyPassword with every entered password.
         */
        private const val PASSWORD_LENGTH = 8

        /**
         * Only pay code 79 is accepted; EasipayPayCreator.supportsPayment delegates to this check.
         */
        fun isPayCode(payCode: Int): Boolean {
            return 79 == payCode
        }
    }

    /**
     * Null when the provider is not a PayDependencies, and then hiding and re-showing the pay view
     * are skipped.
     */
    private val payWidget = (payWidgetProvider as? PayDependencies)?.callback

    /**
     * Returns the result LiveData at once; the outcome is posted later by the dialog, verification
     * and payment steps.
     */
    override fun startPay(): LiveData<PayResult> {
        showPasswordDialog()
        return resultLiveData
    }

    private fun showPasswordDialog() {
        payWidget?.firstListener?.hidePayView()
        // The activity must implement IBaseView here, because this is a plain cast and not a safe
        // cast.
        PayDialogs.createPayPasswordView(activity as BaseView<*>, object : PayDialogHelper.PayActionListener {
            override fun onPayAction(password: String) {
                submitPassword(password)
            }

            override fun close() {
                // Closing the dialog ends the flow with a cancel result.
                postCancelResult()
            }
        })
    }


    /**
     * 提交密码进行验证
     * @param password 用户输入的密码
     */
    private fun submitPassword(password: String) {
        payWidgetProvider.loadingView?.showLoading()
        // Loading stays visible until onProcessVerifyResult runs with the verifier's result.
        BalancePayVerifier.verifyPassword(password, PASSWORD_LENGTH, null) { onProcessVerifyResult(it) }
    }

    /**
     * 处理密码验证结果
     * @param bean 验证结果对象
     */
    private fun onProcessVerifyResult(bean: VerifyResultTokenBean) {
        payWidgetProvider.loadingView?.hideLoading()
        if (bean.isLogicOk) {
            submitVerifyToken(bean.userVerifyToken)
        } else {
            // PWD_ERROR_LIMIT shows the error dialog instead of another attempt; any other failure
            // code shows the error and reopens the password dialog.
            when (bean.superResultCode) {
                CommonPayConst.PWD_ERROR_LIMIT -> showVerifyErrorDialog(bean)
                else -> handleVerifyFailure(bean)
            }
        }

    }

    /**
     * 提交验证令牌并创建支付请求
     * @param token 验证令牌
     */
    private fun submitVerifyToken(token: String) {
        val requestParams = BasePayRequestParams().apply { userVerifyToken = token }
        // After the token is set, EximbayRequestMapper fills the rest of the request from
        // payParams.
        EximbayRequestMapper.fillRequestParams(payParams, requestParams,)

        payWidgetProvider.loadingView?.showLoading()
        // The activity is the lifecycle owner, so the result arrives only while it is at least
        // started, and the observer is removed when the activity is destroyed.
        requestPayment(requestParams, BasePayBean::class.java).observe(activity) { result ->
            payWidgetProvider.loadingView?.hideLoading()
            when (result) {
                is RequestResult.Success -> {
                    val orderSn = result.data.orderSn
                    // On success, the order sn from the response becomes the success result.
                    postSuccessResult(orderSn)
                }

                is RequestResult.Error -> {
                    // Every request error is reported as PAY_SERVER_ERROR with the server's
                    // message.
                    postErrorResult(PayErrorCode.PAY_SERVER_ERROR, result.errorMsg)
                }
            }
        }
    }

    /**
     * 处理密码验证失败的情况
     * @param bean 验证结果对象
     */
    private fun handleVerifyFailure(bean: VerifyResultTokenBean) {
        payWidgetProvider.loadingView?.hideLoading()
        // Shows the verifier's error text, then reopens the password dialog for another attempt;
        // no result is posted on this path.
        payWidgetProvider.loadingView?.showMessage(bean.superError)
        showPasswordDialog()
    }

    /**
     * 显示密码验证错误对话框
     * @param bean 验证结果对象
     */
    private fun showVerifyErrorDialog(bean: VerifyResultTokenBean) {
        payWidgetProvider.loadingView?.hideLoading()
        // If the activity is not an IBaseView, no dialog is shown and no result is posted on this
        // path.
        val owner = activity as? BaseView<*> ?: return
        PayDialogs.showPayPasswordErrorDialog(
            owner,
            activity.supportFragmentManager,
            bean.reasonMsg,
            object : PayDialogHelper.BalanceCallback {
                // Leaving the error dialog shows the pay view again, which showPasswordDialog had
                // hidden; no result is posted here.
                override fun onBalanceResult() {
                    payWidget?.firstListener?.showPayView()
                }
            }
        )
    }
}
