/*
 * Runs a payment authorization and polls for its outcome. requestAuthorization sends a request
 * built from a PayItemBean. On a valid reply, handleAuthorizationStatus saves authId and passes
 * the reply to the subclass hooks onAuthorized or onAuthPending, or it reports a failure. A
 * pending authorization may open PayAuthorizeTransitActivity, and the host feeds that result into
 * onActivityResult, which starts polling through queryAuthResult and handleQueryResult. Polling
 * repeats while the status stays 0 and shares retryCount, which is capped by maxRetries. Results
 * leave through the two constructor callbacks, keyed by getAuthType().
 */
package com.zalnonex.app.pandah4a.ui.pay.subscribe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import api.ApiParams
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.pay.main.BasePaymentFragment
import com.zalnonex.app.pandah4a.ui.pay.member.authorize.PayAuthorizeTransitActivity
import com.zalnonex.app.pandah4a.ui.pay.member.authorize.PayAuthorizeTransitViewParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthDataBean
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentBean
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentRequestParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.QueryAuthResultBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import message.FlagMessageHandler as LoadingConfig
import net.jalvovia.RequestHelper
import net.jalvovia.ViewActionHost
import app.resources3.StringIds
import scheduler.SchedulerProvider
import scheduler.TaskScheduler

abstract class BasePayAuthorizer(
    val baseView: BaseView<*>,
    private val apiViewModel: ViewActionHost,
    val onPayAuthSuccess: (Int, String) -> Unit,
    private val onPayAuthFailure: (Int) -> Unit
) {
    /**
     * This is set only in handleAuthorizationStatus, so it stays null until an authorization reply
     * succeeds, and polling then falls back to id 0.
     */
    protected var authId: Long? = null
        private set

    /**
     * Counts the queries sent in the current polling round. Every end of a round (success, cancel,
     * bad reply, reset) sets it back to 0.
     */
    private var retryCount: Long = 0L
    /**
     * With the 3000 ms delay, a round that stays pending sends 10 queries. One more delayed call
     * then finds retryCount at 10 and resets instead of querying.
     */
    private val maxRetries = 10L
    private val queryDelayMs = 3000L

    /**
     * Subclasses assign this before calling requestAuthorization, because the pending hooks read
     * it when the reply arrives.
     */
    protected var payItem: PayItemBean? = null

    abstract fun getAuthType(): Int

    abstract fun onAuthorized(data: AuthorizePaymentBean)

    abstract fun onAuthPending(data: AuthorizePaymentBean)

    /**
     * A null item turns both fields into empty strings, which match no branch, so the result is
     * false. Pattern "aliPay" accepts four channels, while "oneClickPayment" accepts just one.
     */
    fun isAlipayChannel(payItem: PayItemBean?): Boolean {
        val paymentType = payItem?.paymentPattern ?: ""
        val channel = payItem?.payChannel ?: ""

        return when (paymentType) {
            "aliPay" -> channel == "aliPayGlobal"
                    || channel == "latiPay"
                    || channel == "dalneNor"
                    || channel == "icbpay"
            "oneClickPayment" -> channel == "aliPayGlobal"
            else -> false
        }
    }

    protected fun isBraintreeV2(payItem: PayItemBean?): Boolean {
        return "braintreePay" == payItem?.payChannel && "v2" == payItem?.paymentVersion
    }

    /**
     * True only for payType 59, 133 or 110, the same three values that startExtendedAuthorize maps
     * to auth data.
     */
    protected fun isExtendedAuthType(payItem: PayItemBean?): Boolean {
        return payItem?.payType == 59
                || payItem?.payType == 133
                || payItem?.payType == 110
    }

    /**
     * An error message in the result extras takes priority: it only shows a toast and starts no
     * polling.
     */
    fun onActivityResult(resultModel: ActivityResultModel) {
        val errorMsg = resultModel.resultIntent?.extras?.getString("key_auth_error_msg")
        if (StringUtils.hasContent(errorMsg)) {
            if (baseView.isActive) {
                baseView.msgBox.showToast(errorMsg)
            }
            return
        }

        // This is null when the intent or its extras are missing, and 0 when the key is absent, so
        // both cases fall through to the confirmation dialog.
        val type = resultModel.resultIntent?.extras?.getInt("key_auth_type")

        // 5 is the type that startExtendedAuthorize passes to PayAuthorizeTransitViewParams. Other
        // values come from resolveAuthDataType.
        if (5 == type) {
            val succeed = resultModel.resultIntent?.extras?.getBoolean("key_auth_succeed", false) ?: false

            if (succeed) {
                // retryCount is not zeroed here, so polling continues from its current value,
                // which is normally 0 after the previous round ended.
                queryAuthResult(authId ?: 0L)
            } else {
                // leaves room for one last query only
                retryCount = maxRetries - 1
                queryAuthResult(authId ?: 0L)
            }
            return
        }

        // For other types the user confirms first: code 2107 polls normally, and any other code
        // gets a single final query.
        baseView.navi.showDialogForResult("/app/ui/pay/pwd/skip/ConfirmPayAuthorizationDialogFragment") { _, retCode, _ ->
            when (retCode) {
                2107 -> {
                    queryAuthResult(authId ?: 0L)
                }
                else -> {
                    retryCount = maxRetries - 1
                    queryAuthResult(authId ?: 0L)
                }
            }
        }
    }

    /**
     * Ends a polling round that ran out of retries. Overrides must call super so that both loading
     * indicators close and the counter returns to 0.
     */
    @CallSuper
    protected open fun resetAuthState() {
        (baseView as? BasePaymentFragment<*, *>)?.hideAuthLoading()
        baseView.msgBox.hideLoading()
        retryCount = 0
    }

    protected fun showStringError(@StringRes resId: Int) {
        // Without an activity context the message is empty, so no toast appears, but the failure
        // callback still fires.
        val msg = baseView.activityCtx?.getString(resId) ?: ""
        reportFailure(msg)
    }

    protected fun reportFailure(message: String?) {
        // Does nothing when the view is inactive. Otherwise the failure callback runs at once, and
        // a non-empty message is toasted 400 ms later.
        if (baseView.isActive) {
            if (StringUtils.hasContent(message)) {
                TaskScheduler.getInstance().postDelayed(400L) {
                    showErrorMessage(message)
                }
            }
            onPayAuthFailure.invoke(getAuthType())
        }
    }

    protected fun queryAuthResult(queryId: Long) {
        // The guard runs before the increment, so with maxRetries at 10 the eleventh call in a
        // round resets instead of sending.
        if (retryCount >= maxRetries) {
            resetAuthState()
            return
        }
        retryCount++

        if (this is SubscribePayAuthorizer) {
            (baseView as? BasePaymentFragment<*, *>)?.showAuthLoading()
        } else {
            // Subscribe authorizers use the fragment's auth loading in the branch above; all other
            // subclasses use the message box loading.
            baseView.msgBox.showLoading(false)
        }
        RequestHelper.dispatchByMethod(ApiParams.queryAuthResult(queryId), apiViewModel)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : ApiObserver<QueryAuthResultBean>(apiViewModel) {
                // Only data is passed on; state and error are not checked here, so
                // handleQueryResult decides from data alone.
                override fun onLastCall(state: Boolean, data: QueryAuthResultBean?, error: Throwable?) {
                    if (!baseView.isActive) {
                        return
                    }

                    handleQueryResult(data, queryId)
                }
            })
    }

    protected fun handleQueryResult(data: QueryAuthResultBean?, queryId: Long) {
        // A null or failed reply ends the round quietly: loading closes and the counter resets,
        // but no failure callback or message is issued.
        if (data == null || !data.isLogicOk) {
            retryCount = 0
            baseView.msgBox.hideLoading()
            (baseView as? BasePaymentFragment<*, *>)?.hideAuthLoading()
            return
        }

        when (data.authStatus) {
            1 -> {
                baseView.msgBox.hideLoading()
                (baseView as? BasePaymentFragment<*, *>)?.hideAuthLoading()
                retryCount = 0
                // The callback receives the polled id as a decimal string; for example, 42L
                // becomes "42".
                onPayAuthSuccess(getAuthType(), queryId.toString())
            }
            2 -> {
                retryCount = 0
                baseView.msgBox.hideLoading()
                (baseView as? BasePaymentFragment<*, *>)?.hideAuthLoading()
                showStringError(StringIds.member_pay_auth_cancel)
            }
            0 -> {
                // still pending, poll again later
                TaskScheduler.getInstance()
                    .postDelayed(queryDelayMs) {
                        // isActive is checked again when the delayed task fires. If the view has
                        // closed during the wait, nothing is rescheduled and polling stops.
                        if (baseView.isActive) {
                            queryAuthResult(queryId)
                        }
                    }
            }
        }
    }

    private fun handleAuthorizationStatus(data: AuthorizePaymentBean) {
        // Stored before dispatch so that any later query from onActivityResult uses this
        // authorization's id.
        authId = data.authId

        when (data.authStatus) {
            0 -> onAuthPending(data)
            1 -> onAuthorized(data)
            else -> showStringError(StringIds.member_pay_auth_fail)
        }
    }

    /**
     * Does nothing unless activityCtx is an Activity. The transit screen gets type 5 and the
     * payType-specific data, and all three variants go into the same wechatPayAuthData field.
     */
    protected fun startExtendedAuthorize(payItem: PayItemBean?, data: AuthorizePaymentBean, requestCode: Int) {
        (baseView.activityCtx as? Activity)?.let { activity ->
            val intent = Intent(baseView.activityCtx, PayAuthorizeTransitActivity::class.java)
            val bundle = Bundle()

            val viewParams = PayAuthorizeTransitViewParams(5)
            viewParams.wechatPayAuthData = when {
                payItem?.payType == 59 -> {
                    data.authData?.wechatPayAuthDataDTO
                }
                payItem?.payType == 133 -> {
                    data.authData?.rongHanPayAuthDataDTO
                }
                payItem?.payType == 110 -> {
                    data.authData?.lanlatiaPayAuthDataDTO
                }
                else -> null
            }

            bundle.putParcelable("key_view_params", viewParams)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private fun buildAuthRequest(
        payItem: PayItemBean,
        bizType: Int,
    ): AuthorizePaymentRequestParams {
        val param = AuthorizePaymentRequestParams()
        param.bizType = bizType
        param.channelRecordId = payItem.channelRecordId
        param.floatingRate = payItem.floatingRate
        param.payChannel = payItem.payChannel
        param.payType = payItem.payType
        param.paymentPattern = payItem.paymentPattern
        // paymentType is fixed at 1, while the other fields copy the pay item. The redirect string
        // ends with this app's package name.
        param.paymentType = 1
        param.paymentRedirectUrl = "hpwalletsdk://payment_return_url/alipay/author/" + BaseApplication.getInstance().applicationContext.packageName
        return param
    }

    fun requestAuthorization(
        payItem: PayItemBean,
        bizType: Int,
    ) {
        RequestHelper.dispatchByMethod(ApiParams.authorizePayment(buildAuthRequest(payItem, bizType)),
            apiViewModel
        )
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : LoadingObserver<AuthorizePaymentBean>(apiViewModel) {

                override fun createLoadingEvent(): LoadingConfig {
                    return LoadingConfig(true, false)
                }

                override fun onLastCall(state: Boolean, data: AuthorizePaymentBean?, error: Throwable?) {
                    super.onLastCall(state, data, error)

                    if (!baseView.isActive) {
                        return
                    }

                    // Success needs no error, non-null data and isLogicOk. Anything else goes to
                    // reportFailure with the reply's errorMsg, which is null when there is no
                    // reply, so only the callback runs.
                    if (error == null && data != null && data.isLogicOk) {
                        handleAuthorizationStatus(data)
                        return
                    }

                    reportFailure(data?.errorMsg)
                }
            })

    }

    private fun startAuthorizeTransit(type: Int, data: AuthorizePaymentBean, requestCode: Int) {
        (baseView.activityCtx as? Activity)?.let { activity ->
            val intent = Intent(baseView.activityCtx, PayAuthorizeTransitActivity::class.java)
            val bundle = Bundle()

            // All four channel data fields are copied whatever the type; the type passed along is
            // the one that resolveAuthDataType chose.
            val viewParams = PayAuthorizeTransitViewParams(type)
            viewParams.alipayAuthData = data.authData?.alipayAuthDataDTO
            viewParams.latipayAuthData = data.authData?.latipayAuthDataDTO
            viewParams.dalneNorAuthData = data.authData?.dalneNorAuthDataDTO
            viewParams.alipayAuthDataExt = data.authData?.icbPayAuthDataDTO

            bundle.putParcelable("key_view_params", viewParams)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    protected fun startAuthorizeFlow(
        payItem: PayItemBean?,
        data: AuthorizePaymentBean,
        requestCode: Int
    ) {
        val authType: Int = resolveAuthDataType(payItem, data.authData)
        // A type of 0 aborts with the generic failure message, so no transit screen opens.
        if (authType == 0) {
            showStringError(StringIds.member_pay_auth_fail)
            return
        }

        startAuthorizeTransit(authType, data, requestCode)
    }

    private fun showErrorMessage(message: String?) {
        baseView.msgBox.showToast(message)
    }

    // 0 means no usable auth data for the channel
    private fun resolveAuthDataType(payItem: PayItemBean?, authData: AuthDataBean?): Int {
        // The first matching branch wins, and it needs both the channel name and that channel's
        // own data. For example, channel "latiPay" with a null latipayAuthDataDTO gives 0 even if
        // other channels' data is present.
        val authType: Int = when {
            "aliPayGlobal" == payItem?.payChannel && authData?.alipayAuthDataDTO != null -> {
                1
            }

            "latiPay" == payItem?.payChannel && authData?.latipayAuthDataDTO != null -> {
                2
            }

            "dalneNor" == payItem?.payChannel && authData?.dalneNorAuthDataDTO != null -> {
                3
            }

            "icbpay" == payItem?.payChannel && authData?.icbPayAuthDataDTO != null -> {
                4
            }

            else -> {
                0
            }
        }
        return authType
    }

    companion object

}
