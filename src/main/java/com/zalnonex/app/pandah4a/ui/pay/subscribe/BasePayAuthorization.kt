/*
 * Runs a payment-authorization flow. startAuthorization sends the authorization request, and a
 * good response goes to status hooks that subclasses override, typically to open
 * PayAuthorizeTransitActivity for an Alipay-family or WeChat authorization. When that screen
 * returns, the host calls onPayAuthorizationReturn, which either shows the returned error or polls
 * the authorization status every few seconds until success, cancel, a failed query or the attempt
 * limit. authId and loopNumber are instance state shared by these steps and are overwritten by
 * each new request and poll. Outcomes reach the constructor callbacks, tagged with the subclass's
 * getPayAuthType().
 */
package com.zalnonex.app.pandah4a.ui.pay.subscribe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.app.App
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.action.LoadingAction
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
import com.zalnonex.app.pandah4a.ui.pay.common.api.IPayApi
import com.zalnonex.app.pandah4a.ui.pay.main.BasePaymentFragment
import com.zalnonex.app.pandah4a.ui.pay.member.authorize.PayAuthorizeTransitActivity
import com.zalnonex.app.pandah4a.ui.pay.member.authorize.PayAuthorizeTransitViewParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthDataBean
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentBean
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentRequestParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.QueryAuthResultBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * baseView supplies the context, message box and navigator for every step. onPayAuthFailure is
 * only invoked through doAuthorizationFailure, and only while baseView is active. onPayAuthSuccess
 * only fires from a successful status query.
 */
abstract class BasePayAuthorization(
        val baseView: IBaseView<*>,
        val apiViewModel: IApiViewModel,
        // payAuthType:支付授权类型, authId:授权ID
        val onPayAuthSuccess: (payAuthType: Int, authId: String) -> Unit,
        // payAuthType:支付授权类型
        private val onPayAuthFailure: (payAuthType: Int) -> Unit,
) {
    companion object {
        const val PAY_AUTH_TYPE_MEMBER_RENEWAL = 1 // 会员免密续费
        const val PAY_AUTH_TYPE_NO_PASSWORD = 2 // 免密支付
    }

    protected var payItemBean: PayItemBean? = null

    /**
     * Set from the authorization response before its status is examined. Polling after the transit
     * screen returns reads it, and 0 is sent when it is null.
     */
    protected var authId: Long? = null
    /**
     * Counts status queries in the current poll. It is reset to 0 on success, cancel, a failed
     * query or reaching the limit. It is set to loopMaxNumber - 1 when only one final query should
     * run.
     */
    private var loopNumber = 0L
    private val loopMaxNumber = 10L
    /**
     * With 10 attempts and 3000 ms, a status that stays pending gets 10 queries with a 3 s wait
     * after each, so about 30 s pass before the limit ends the poll.
     */
    private val loopIntervalTime = 3000L

    /**
     * 是否支付宝支付
     */
    fun isAliPay(payItemBean: PayItemBean?): Boolean {
        // orEmpty makes a null bean or null fields compare as empty strings, so they fall to the
        // false branch.
        val payChannel = payItemBean?.payChannel.orEmpty()
        val payPattern = payItemBean?.paymentPattern.orEmpty()

        // Example: pattern "aliPay" with channel "dalneNor" gives true, but pattern
        // "oneClickPayment" with channel "latiPay" gives false, since that pattern only accepts
        // "aliPayGlobal".
        return when {
            payPattern == "aliPay" -> {
                payChannel == "aliPayGlobal"
                        || payChannel == "latiPay"
                        || payChannel == "dalneNor"
                        || payChannel == "icbpay"
            }
            payPattern == "oneClickPayment" -> {
                payChannel == "aliPayGlobal"
            }
            else -> false
        }
    }

    /**
     * 是否braintree支付
     */
    protected fun isBraintreePay(payItemBean: PayItemBean?): Boolean {
        // Both the channel and the version must match. A null bean yields false.
        return payItemBean?.payChannel == "braintreePay"
                && payItemBean?.paymentVersion == "v2"
    }

    /**
     * 是否wechat支付
     */
    protected fun isWechatPay(payItemBean: PayItemBean?): Boolean {
        return payItemBean?.payType == 59 || payItemBean?.payType == 133
    }

    /**
     * 获取授权请求参数
     */
    private fun getPaymentRequestParams(payItemBean: PayItemBean, bizType: Int): AuthorizePaymentRequestParams {
        return AuthorizePaymentRequestParams().apply {
            this.bizType = bizType
            this.channelRecordId = payItemBean.channelRecordId
            this.floatingRate = payItemBean.floatingRate
            this.payChannel = payItemBean.payChannel
            this.payType = payItemBean.payType
            this.paymentPattern = payItemBean.paymentPattern
            this.paymentType = 1
            this.paymentRedirectUrl = "hpwalletsdk://payment_return_url/alipay/author/" +
                    App.getInstance().applicationContext.packageName
        }
    }

    /**
     * 开始授权
     */
    fun startAuthorization(payItemBean: PayItemBean, bizType: Int) {
        Http
                .sendRequest(IPayApi.createPayAuthPaymentRequest(getPaymentRequestParams(payItemBean, bizType)), apiViewModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : AutoLoadingObserver<AuthorizePaymentBean>(apiViewModel) {
                    // Called once per request, for success and error alike. The super call runs
                    // first so the base observer finishes its own handling.
                    override fun onLastCall(isErrorCall: Boolean, authPayBean: AuthorizePaymentBean?, error: Throwable?) {
                        super.onLastCall(isErrorCall, authPayBean, error)
                        // If the view is no longer active, neither the result nor the failure is
                        // handled, so no callback fires.
                        if (baseView.isActive) {
                            if (error == null && authPayBean != null && authPayBean.isLogicOk) {
                                doAuthorizationResult(authPayBean)
                            } else {
                                // When the bean itself is null there is no message to show, but
                                // onPayAuthFailure still fires.
                                doAuthorizationFailure(authPayBean?.errorMsg)
                            }
                        }
                    }

                    override fun createLoadingOnStartAction() = LoadingAction(true, false)
                })
    }

    /**
     * 授权结果
     */
    private fun doAuthorizationResult(authorizePaymentBean: AuthorizePaymentBean) {
        // authId is stored before branching, so a pending (0) status can later be polled with it.
        authId = authorizePaymentBean.authId
        when (authorizePaymentBean.authStatus) {
            // The wait and success hooks do nothing in this class. Any status other than 0 or 1
            // fails with the generic message.
            0 -> doAuthorizationStatusWait(authorizePaymentBean)
            1 -> doAuthorizationStatusSuccess(authorizePaymentBean)
            else -> doAuthorizationFailure(R.string.member_pay_auth_fail)
        }
    }

    /**
     * 授权状态为等待
     */
    open fun doAuthorizationStatusWait(authorizePaymentBean: AuthorizePaymentBean) {

    }

    /**
     * 授权状态为成功
     */
    open fun doAuthorizationStatusSuccess(authorizePayBean: AuthorizePaymentBean) {

    }

    /**
     * 执行支付宝授权
     */
    protected fun doAliPayAuth(payItemBean: PayItemBean?, authorizePaymentBean: AuthorizePaymentBean, authRequestCode: Int) {
        // 0 means the channel had no matching authorization data, so nothing is launched and the
        // flow fails.
        val authType = getAliPayAuthType(payItemBean, authorizePaymentBean.authData)
        if (authType == 0) {
            doAuthorizationFailure(R.string.member_pay_auth_fail)
        } else {
            goAliPay4Authorization(authType, authorizePaymentBean, authRequestCode)
        }
    }

    /**
     * 执行微信授权
     */
    protected fun doWechatPayAuth(payItemBean: PayItemBean?, authorizePaymentBean: AuthorizePaymentBean, authRequestCode: Int) {
        // If activityCtx is not an Activity, nothing is launched and no failure is reported.
        val activity = baseView.activityCtx as? Activity
        activity?.apply {
            val intent = Intent(baseView.activityCtx, PayAuthorizeTransitActivity::class.java)
            val bundle = Bundle()
            // 5: 微信授权
            val params = PayAuthorizeTransitViewParams(5)

            // The payload is chosen by payType. Any other payType leaves wechatPayAuth null.
            params.wechatPayAuthData = when {
                payItemBean?.payType == 59 -> {
                    authorizePaymentBean.authData?.wechatPayAuthDataDTO
                }
                payItemBean?.payType == 133 -> {
                    authorizePaymentBean.authData?.rongHanPayAuthDataDTO
                }
                else -> null
            }

            bundle.putParcelable("key_view_params", params)
            intent.putExtras(bundle)
            // The result comes back under authRequestCode, which the subclass's
            // isPayAuthorizationReturn can match.
            startActivityForResult(intent, authRequestCode)
        }
    }

    /**
     * Example: channel "latiPay" with latipayAuthDataDTO present gives 2. The same channel with
     * that DTO null gives 0, even if another DTO is set.
     */
    private fun getAliPayAuthType(payItemBean: PayItemBean?, authDataBean: AuthDataBean?): Int {
        val channel = payItemBean?.payChannel
        return when {
            channel == "aliPayGlobal" && authDataBean?.alipayAuthDataDTO != null -> {
                1
            }
            channel == "latiPay" && authDataBean?.latipayAuthDataDTO != null -> {
                2
            }
            channel == "dalneNor" && authDataBean?.dalneNorAuthDataDTO != null -> {
                3
            }
            channel == "icbpay" && authDataBean?.icbPayAuthDataDTO != null -> {
                4
            }
            else -> 0
        }
    }

    /**
     * 授权失败
     */
    protected fun doAuthorizationFailure(msgResId: Int) {
        // If there is no context, the message becomes empty. No text is shown, but the failure
        // callback still runs.
        doAuthorizationFailure(baseView.activityCtx?.getString(msgResId).orEmpty())
    }

    /**
     * 授权失败
     */
    protected fun doAuthorizationFailure(errorMsg: String?) {
        if (!baseView.isActive) {
            return
        }
        if (ToolText.isNotEmpty2(errorMsg)) {
            // The message appears 400 ms later, while onPayAuthFailure below runs at once, so the
            // caller reacts before the text shows.
            MainHandler.get().postDelayed(400) {
                baseView.msgBox.showMsg(errorMsg)
            }
        }
        onPayAuthFailure(getPayAuthType())
    }

    /**
     * 跳转支付宝支付进行授权
     */
    private fun goAliPay4Authorization(payAuthType: Int, authDataBean: AuthorizePaymentBean, requestCode: Int) {
        val activity = baseView.activityCtx as? Activity
        activity?.apply {
            val intent = Intent(baseView.activityCtx, PayAuthorizeTransitActivity::class.java)
            val bundle = Bundle()
            val params = PayAuthorizeTransitViewParams(payAuthType)
            // All four payloads are copied whatever the type. The payAuthType given to the
            // constructor tells the receiver which one applies.
            params.alipayAuthData = authDataBean.authData?.alipayAuthDataDTO

            params.latipayAuthData = authDataBean.authData?.latipayAuthDataDTO

            params.dalneNorAuthData = authDataBean.authData?.dalneNorAuthDataDTO

            params.alipayAuthDataExt = authDataBean.authData?.icbPayAuthDataDTO

            bundle.putParcelable("key_view_params", params)
            intent.putExtras(bundle)
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 是否是支付授权返回
     */
    open fun isPayAuthorizationReturn(resultModel: ActivityResultModel): Boolean {
        // The default claims no results. Subclasses decide which activity results belong to their
        // authorization.
        return false
    }

    /**
     * 授权返回
     */
    fun onPayAuthorizationReturn(resultModel: ActivityResultModel) {
        // An error message in the result takes priority and ends the flow here, with no polling
        // and no callback.
        val errorMsg = resultModel.resultIntent?.extras?.getString("key_auth_error_msg")
        if (ToolText.isNotEmpty2(errorMsg)) {
            if (baseView.isActive) {
                baseView.msgBox.showMsg(errorMsg)
            }
        } else {
            //  微信授权才执行下面的流程
            if (resultModel.resultIntent?.extras?.getInt("key_auth_type") == 5) {
                if (resultModel.resultIntent?.extras?.getBoolean("key_auth_succeed", false) == true) {
                    loopQueryAuthResult(authId ?: 0)
                } else {
                    // Setting the counter to 9 lets loopQueryAuthResult pass the limit check once,
                    // raise it to 10 and send one final query. A pending answer then ends in
                    // doPayAuthorizationFailure.
                    loopNumber = loopMaxNumber - 1
                    loopQueryAuthResult(authId ?: 0)
                }
                return
            }

            // Response code 2107 starts polling with the full budget. Any other response gets the
            // single final query used for the WeChat failure path.
            baseView.navi.showDialogForResult("/app/ui/pay/pwd/skip/ConfirmPayAuthorizationDialogFragment") { _, responseCode, _ ->
                if (responseCode == 2107) {
                    loopQueryAuthResult(authId ?: 0)
                } else {
                    loopNumber = loopMaxNumber - 1
                    loopQueryAuthResult(authId ?: 0)
                }
            }
        }
    }

    /**
     * 循环查询授权结果
     */
    protected fun loopQueryAuthResult(authId: Long) {
        // The limit is checked before incrementing. Starting from 0, calls 1 through 10 send
        // queries and the 11th call ends the poll.
        if (loopNumber >= loopMaxNumber) {
            doPayAuthorizationFailure()
            return
        }
        loopNumber++

        if (this is MemberRenewalPayHelper) {
            (baseView as? BasePaymentFragment<*, *>)?.showAuthLoading()
        } else {
            baseView.msgBox.showLoading(false)
        }

        Http.sendRequest(IPayApi.createQueryAuthResult(authId.toString()), apiViewModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetObserver<QueryAuthResultBean>(apiViewModel) {
                    override fun onLastCall(isErrorCall: Boolean, queryAuthResult: QueryAuthResultBean?, error: Throwable?) {
                        // If the view has become inactive, the result is dropped and polling stops
                        // without touching loading or callbacks.
                        if (baseView.isActive) {
                            doQueryAuthResult(queryAuthResult, authId)
                        }
                    }
                })
    }

    /**
     * 授权失败
     */
    protected open fun doPayAuthorizationFailure() {
        (baseView as? BasePaymentFragment<*, *>)?.hideAuthLoading()
        // Hides both loading indicators and resets the counter, so a later poll starts with all 10
        // attempts.
        baseView.msgBox.hideLoading()
        loopNumber = 0
    }

    /**
     * 查询授权结果
     */
    protected fun doQueryAuthResult(queryAuthResultBean: QueryAuthResultBean?, authId: Long) {
        // A failed or missing query result stops polling quietly: the counter is reset and loading
        // is hidden, but no callback fires.
        if (queryAuthResultBean == null || !queryAuthResultBean.isLogicOk) {
            loopNumber = 0
            baseView.msgBox.hideLoading()
            (baseView as? BasePaymentFragment<*, *>)?.hideAuthLoading()
            return
        }
        when (queryAuthResultBean.authStatus) {
            0 -> {
                // A pending status schedules the next query in 3 s, and activity is checked again
                // when the delay ends.
                MainHandler.get().postDelayed(loopIntervalTime) {
                    if (baseView.isActive) {
                        loopQueryAuthResult(authId)
                    }
                }
                return
            }
            1 -> {
                baseView.msgBox.hideLoading()
                (baseView as? BasePaymentFragment<*, *>)?.hideAuthLoading()
                loopNumber = 0
                // authId is passed as its decimal text, for example 123L becomes "123".
                onPayAuthSuccess(getPayAuthType(), authId.toString())
            }
            2 -> {
                loopNumber = 0
                baseView.msgBox.hideLoading()
                (baseView as? BasePaymentFragment<*, *>)?.hideAuthLoading()
                // Status 2 reports failure with the cancel message, which also triggers
                // onPayAuthFailure when the view is active.
                doAuthorizationFailure(R.string.member_pay_auth_cancel)
            }
            else -> {
                loopNumber = 0
                baseView.msgBox.hideLoading()
                (baseView as? BasePaymentFragment<*, *>)?.hideAuthLoading()
                doAuthorizationFailure(R.string.member_pay_auth_fail)
            }
        }
    }

    /**
     * The value returned here tags every success and failure callback. The companion constants are
     * the values defined in this class.
     */
    abstract fun getPayAuthType(): Int
}
