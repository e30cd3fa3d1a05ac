/*
 * Runs the no-password payment authorization flow. startNoPasswordPay stores the pay item, then
 * shows a confirmation dialog, requests authorization directly or reports failure. Results then
 * come back through the base class hooks: onAuthorized sends changed devices through a safety
 * check, onAuthPending picks a path by payment channel, and resetAuthState offers a retry.
 * Whenever the user declines or abandons a step, onPayDirectly is called so payment can go ahead
 * without the authorization. startNoPasswordPay must run first, because the later hooks read the
 * stored pay item.
 */
package com.zalnonex.app.pandah4a.ui.pay.subscribe

import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.pwd.skip.password.entity.EnableNoPasswordViewParams
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import net.jalvovia.ViewActionHost

/**
 * 免密支付处理类
 */
class NoPasswordPayProcessor(
    baseView: BaseView<*>,
    apiViewModel: ViewActionHost,
    onPayAuthSuccess: (Int, String) -> Unit,
    onPayAuthFailure: (Int) -> Unit,
    private val onPayDirectly: () -> Unit,
) : BasePayAuthorizer(
    baseView, apiViewModel,
    onPayAuthSuccess, onPayAuthFailure
) {

    /**
     * 开始免密支付流程
     *
     * @param payItemBean 支付方式信息，包含是否开启免密状态
     */
    fun startNoPasswordPay(payItemBean: PayItemBean) {
        // Stored before anything else because onAuthPending and the retry in resetAuthState read
        // this pay item later.
        this.payItem = payItemBean
        // popDialogType 1 or 2 asks the user first and 0 goes straight to authorization. Any other
        // value, for example 3, only shows an error and logs it, so neither the success callback
        // nor onPayDirectly is called.
        when (payItemBean.popDialogType) {
            // 需要弹窗确认
            1, 2 -> showNoPasswordDialog(payItemBean)
            // 直接发起免密授权请求
            0 -> requestAuthorization(payItemBean, 2)
            else -> {
                showStringError(StringIds.member_pay_auth_fail)
                LogReporter.getInstance().error("no_password_pay", "授权失败，popDialogType：${payItemBean.popDialogType}")
            }
        }
    }

    /**
     * 处理设备变更校验结果
     *
     * @param resultModel 活动结果模型，包含授权结果和令牌
     * @param processorParams 支付流程处理参数，用于存储令牌
     */
    fun onDeviceChangeVerified(resultModel: ActivityResultModel, processorParams: ProcessorParams) {
        // Comparing with true makes a null result intent act like a false extra, so a missing
        // intent takes the failure branch.
        if (true == resultModel.resultIntent?.getBooleanExtra("key_is_verify_token", false)) {
            // A missing token becomes an empty string, and the flow still reports success.
            val token = resultModel.resultIntent?.getStringExtra("key_user_verify_token") ?: ""
            processorParams.deviceChangeVerifyToken = token
            // Success is reported with auth type 2 and the authId held by the base class, as in
            // onAuthorized.
            onPayAuthSuccess(getAuthType(), authId.toString())
        } else {
            // 授权失败
            showStringError(StringIds.member_pay_auth_fail)
        }
    }

    /**
     * 是否为支付授权页返回的结果
     */
    fun isPaymentAuthResult(resultModel: ActivityResultModel): Boolean {
        // Both codes must match; 202 is the same request code that onAuthPending passes to
        // startAuthorizeFlow and startExtendedAuthorize.
        return resultModel.isResultCode(ResultCodeConst.RESPONSE_AUTHOR_PAY_RETURN) &&
                resultModel.isRequestCode(202)
    }

    /**
     * 是否开启免密支付
     */
    fun isNoPasswordEnabled(bean: PayItemBean?): Boolean {
        // A null bean, or any status other than 1, counts as not enabled.
        return bean != null && 1 == bean.noPasswordStatus
    }

    /**
     * 展示开启免密支付弹窗
     */
    private fun showNoPasswordDialog(bean: PayItemBean) {
        val params = EnableNoPasswordViewParams().apply {
            payWayName = bean.payWayName
            paymentPattern = bean.paymentPattern
            popDialogType = bean.popDialogType
        }
        // Only result code 2106 goes on to authorization; every other result code pays directly.
        baseView.navi.openDialogForResult("/app/ui/pay/pwd/skip/password/EnableNoPasswordPayDialogFragment", params) { _, resultCode: Int, _ ->
            if (2106 == resultCode) {
                requestAuthorization(bean, 2)
            } else {
                onPayDirectly()
            }
        }
    }

    /**
     * 重写授权后处理：风险校验
     */
    override fun onAuthorized(authorizePayBean: AuthorizePaymentBean) {
        // 授权通过
        if (1 == authorizePayBean.isChangeDevice) {
            // 设备变更打开风险校验
            baseView.navi.openDialogForResultWithDefaults("/app/ui/pay/pwd/skip/VerifyDeviceSafetyDialogFragment") { _, resultCode: Int, _ ->
                if (2111 == resultCode) {
                    // Result code 2111 opens the device safety page, and any other code falls back
                    // to paying directly.
                    baseView.navi.openPage("/app/ui/pay/safety/VerifyDeviceSafetyActivity")
                } else {
                    // 用户放弃风险校验
                    onPayDirectly()
                }
            }
        } else {
            // 普通授权回调
            onPayAuthSuccess(getAuthType(), authorizePayBean.authId.toString())
        }
    }

    /**
     * The checks run in order and the first match wins: Alipay opens the authorization page,
     * Braintree V2 succeeds at once, extended types use their own flow, and all others poll with
     * queryAuthResult.
     */
    override fun onAuthPending(authorizePaymentBean: AuthorizePaymentBean) {
        // A local copy gives every branch check the same value.
        val payItem = payItem
        when {
            isAlipayChannel(payItem) -> {
                // 跳转授权页
                startAuthorizeFlow(payItem, authorizePaymentBean, 202)
            }

            isBraintreeV2(payItem) -> {
                // 直接回调授权成功
                onPayAuthSuccess(getAuthType(), authorizePaymentBean.authId.toString())
            }

            isExtendedAuthType(payItem) -> {
                startExtendedAuthorize(payItem, authorizePaymentBean, 202)
            }

            else -> {
                // 查询授权结果
                queryAuthResult(authorizePaymentBean.authId)
            }
        }
    }

    /**
     * 失败重置免密授权状态，提示用户重试
     */
    override fun resetAuthState() {
        // The base reset runs first, so its state is cleared before the retry dialog can start a
        // new request.
        super.resetAuthState()
        // 展示授权失败弹窗
        baseView.navi.openDialogForResultWithDefaults("/app/ui/pay/pwd/skip/PayAuthorizationFailureDialogFragment") { _, resultCode: Int, _ ->
            if (2109 == resultCode) { // 失败重试
                // 重新走免密支付流程
                if (payItem != null) {
                    // The retry reuses the stored item with auth type 2 and skips the confirmation
                    // dialog.
                    requestAuthorization(payItem!!, 2)
                } else {
                    showStringError(StringIds.member_pay_auth_fail)
                }
            } else {
                // 普通支付
                onPayDirectly()
            }
        }
    }

    /**
     * Matches the 2 passed to requestAuthorization, so every success callback from this class
     * reports type 2.
     */
    override fun getAuthType(): Int = 2
}
