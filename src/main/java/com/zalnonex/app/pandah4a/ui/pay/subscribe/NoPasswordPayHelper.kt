/*
 * Handles authorization for no-password payment, auth type 2, on top of BasePayAuthorization, with
 * an extra onPayDirectly callback used whenever the user declines a dialog so payment continues
 * without the authorization. doPay stores the PayItemBean and uses its popDialogType to start
 * authorization at once, show an enable dialog first, or fail. Wait states branch by pay way as in
 * MemberRenewalPayHelper, but Alipay and WeChat use request code 202. A successful authorization
 * may still require device verification, and doVerifyDeviceSafetyReturn finishes that path from
 * the verification activity's result using the auth id from getAuthId.
 */
package com.zalnonex.app.pandah4a.ui.pay.subscribe

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.pwd.skip.password.entity.EnableNoPasswordViewParams
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

class NoPasswordPayHelper(
    baseView: IBaseView<*>, apiViewModel: IApiViewModel,
    onPayAuthSuccess: (payAuthType: Int, authId: String) -> Unit,
    onPayAuthFailure: (payAuthType: Int) -> Unit,
    private val onPayDirectly: () -> Unit,
) :
    BasePayAuthorization(baseView, apiViewModel, onPayAuthSuccess, onPayAuthFailure) {

    companion object {
        /**
         * 支付宝免密支付授权码
         */
        private const val REQUEST_CODE_ALI_PAY_NO_PASSWORD = 202
    }

    override fun getPayAuthType(): Int {
        return 2
    }

    /**
     * True only for a non-null bean whose noPasswordStatus is 1; null or any other status gives
     * false.
     */
    fun isSupportNoPasswordPay(payItemBean: PayItemBean?): Boolean {
        return payItemBean != null && 1 == payItemBean.noPasswordStatus
    }


    /**
     * The bean is stored first so later handlers can read it back. Example: popDialogType 0
     * authorizes directly, 1 or 2 shows the enable dialog, and 3 fails and logs the unexpected
     * type.
     */
    fun doPay(payItemBean: PayItemBean) {
        this.payItemBean = payItemBean
        val type = payItemBean.popDialogType
        when (type) {
            0 -> {
                startAuthorization(payItemBean, getPayAuthType())
            }

            1,
            2,
            -> {
                showNoPasswordPayAuthDialog(payItemBean)
            }

            else -> {
                doAuthorizationFailure(R.string.member_pay_auth_fail)
                TecLog.getIns()
                    .e("no_password_pay", "授权失败，popDialogType：$type")
            }
        }
    }

    private fun showNoPasswordPayAuthDialog(payItemBean: PayItemBean) {
        // The dialog receives pay way name, payment pattern and popDialogType; result 2106 starts
        // authorization and any other result code falls back to onPayDirectly.
        val params = EnableNoPasswordViewParams()
        params.payWayName = payItemBean.payWayName
        params.paymentPattern = payItemBean.paymentPattern
        params.popDialogType = payItemBean.popDialogType
        baseView.navi.showDialog("/app/ui/pay/pwd/skip/password/EnableNoPasswordPayDialogFragment",
            params) { _, resultCode, _ ->
            if (2106 == resultCode) {
                startAuthorization(payItemBean, getPayAuthType())
            } else {
                onPayDirectly()
            }
        }
    }

    @Suppress("INACCESSIBLE_TYPE")
    override fun doAuthorizationStatusSuccess(authorizePayBean: AuthorizePaymentBean) {
        // With isChangeDevice at 1, success is held behind a device-safety dialog: 2111 opens the
        // verification activity, any other code pays directly; otherwise success is reported with
        // type 2 and the auth id.
        if (1 == authorizePayBean.isChangeDevice) {
            baseView.navi.showDialogForResult("/app/ui/pay/pwd/skip/VerifyDeviceSafetyDialogFragment") { _, resultCode, _ ->
                if (2111 == resultCode) {
                    baseView.navi.go("/app/ui/pay/safety/VerifyDeviceSafetyActivity")
                } else {
                    onPayDirectly()
                }
            }
        } else {
            onPayAuthSuccess.invoke(getPayAuthType(), authorizePayBean.authId.toString())
        }
    }

    /**
     * Same pay-way order as the renewal helper, but the fallback always polls by authId instead of
     * branching on authType.
     */
    override fun doAuthorizationStatusWait(authorizePaymentBean: AuthorizePaymentBean) {
        if (isAliPay(payItemBean)) {
            doAliPayAuth(payItemBean, authorizePaymentBean, REQUEST_CODE_ALI_PAY_NO_PASSWORD)
        } else if (isBraintreePay(payItemBean)) {
            onPayAuthSuccess.invoke(getPayAuthType(), authorizePaymentBean.authId.toString())
        } else if (isWechatPay(payItemBean)) {
            // WeChat shares request code 202, so its return is matched by isPayAuthorizationReturn
            // as well.
            doWechatPayAuth(payItemBean, authorizePaymentBean, REQUEST_CODE_ALI_PAY_NO_PASSWORD)
        } else {
            loopQueryAuthResult(authorizePaymentBean.authId)
        }
    }

    override fun doPayAuthorizationFailure() {
        super.doPayAuthorizationFailure()
        // After base failure handling, a failure dialog offers a retry: 2109 restarts
        // authorization with the stored bean, or shows the failure message if none is stored; any
        // other code pays directly.
        baseView.navi.showDialogForResult(
            "/app/ui/pay/pwd/skip/PayAuthorizationFailureDialogFragment") { _, resultCode, _ ->
            if (2109 == resultCode) {
                if (payItemBean != null) {
                    startAuthorization(payItemBean!!, getPayAuthType())
                } else {
                    doAuthorizationFailure(R.string.member_pay_auth_fail)
                }
            } else {
                onPayDirectly()
            }
        }
    }

    override fun isPayAuthorizationReturn(resultModel: ActivityResultModel): Boolean {
        // Matches only result code 2102 combined with request code 202.
        return resultModel.isResultCode(ResultCodeConst.RESPONSE_AUTHOR_PAY_RETURN) && resultModel.isRequestCode(
            REQUEST_CODE_ALI_PAY_NO_PASSWORD
        )
    }

    fun doVerifyDeviceSafetyReturn(
        resultModel: ActivityResultModel, processorParams: ProcessorParams,
    ) {
        val data = resultModel.resultIntent
        // Success needs key_is_verify_token true in the result intent; a missing intent counts as
        // false. The token is written to processorParams, as an empty string when absent, before
        // success is reported with the stored auth id.
        if (data?.getBooleanExtra("key_is_verify_token", false) == true) {
            processorParams.deviceChangeVerifyToken =
                resultModel.resultIntent?.getStringExtra("key_user_verify_token")
                    ?: ""
            onPayAuthSuccess.invoke(getPayAuthType(), authId.toString())
        } else {
            doAuthorizationFailure(R.string.member_pay_auth_fail)
        }
    }
}
