/*
 * Drives payment authorization for member auto-renewal on top of BasePayAuthorization, always
 * reporting through the passed-in callbacks with auth type 1. Entry is onMemberRenewal: an Alipay
 * item first goes through a tips dialog whose result either starts authorization or restores the
 * pay view, while other pay ways start at once. startSubscribeAuthorization stores the PayItemBean
 * in the base class before starting, and the wait handler reads it back through getPayItemBean to
 * choose Alipay, Braintree, WeChat or a fallback on authType. Alipay and WeChat hand-offs use
 * request code 201, which isPayAuthorizationReturn then matches.
 */
package com.zalnonex.app.pandah4a.ui.pay.subscribe

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

class MemberRenewalPayHelper(
    baseView: IBaseView<*>, apiViewModel: IApiViewModel,
    onPayAuthSuccess: (payAuthType: Int, authId: String) -> Unit,
    onPayAuthFailure: (payAuthType: Int) -> Unit,
) : BasePayAuthorization(baseView, apiViewModel, onPayAuthSuccess, onPayAuthFailure) {

    companion object {
        /**
         * 自动续费授权请求码
         */
        private const val REQUEST_CODE_PAY_AUTO_RENEW = 201
    }

    override fun getPayAuthType(): Int {
        return 1
    }

    /**
     * A null bean is ignored and no callback fires. The bean must be set before startAuthorization
     * because doAuthorizationStatusWait reads it back via getPayItemBean.
     */
    fun startSubscribeAuthorization(payItemBean: PayItemBean?) {
        if (payItemBean == null) {
            return
        }
        this.payItemBean = payItemBean
        startAuthorization(payItemBean, getPayAuthType())
    }

    override fun doAuthorizationStatusSuccess(authorizePayBean: AuthorizePaymentBean) {
        onPayAuthSuccess.invoke(getPayAuthType(), authorizePayBean.authId.toString())
    }

    /**
     * Checks the stored pay way in order Alipay, Braintree, WeChat; Braintree counts as authorized
     * at once, while Alipay and WeChat pass request code 201 so their returns match
     * isPayAuthorizationReturn.
     */
    override fun doAuthorizationStatusWait(authorizePaymentBean: AuthorizePaymentBean) {
        if (isAliPay(payItemBean)) {
            doAliPayAuth(payItemBean, authorizePaymentBean, REQUEST_CODE_PAY_AUTO_RENEW)
        } else if (isBraintreePay(payItemBean)) {
            onPayAuthSuccess.invoke(getPayAuthType(), authorizePaymentBean.authId.toString())
        } else if (isWechatPay(payItemBean)) {
            doWechatPayAuth(payItemBean, authorizePaymentBean, REQUEST_CODE_PAY_AUTO_RENEW)
        } else {
            doOtherAuthStatusWait(authorizePaymentBean)
        }
    }

    /**
     * For any other pay way the bean's authType decides: 1 polls for the result by authId, 2
     * reports success at once, and any other value fails with the generic auth-failure message.
     */
    private fun doOtherAuthStatusWait(authorizePaymentBean: AuthorizePaymentBean) {
        when (authorizePaymentBean.authType) {
            1 -> {
                loopQueryAuthResult(authorizePaymentBean.authId)
            }

            2 -> {
                onPayAuthSuccess.invoke(getPayAuthType(), authorizePaymentBean.authId.toString())
            }

            else -> {
                doAuthorizationFailure(R.string.member_pay_auth_fail)
            }

        }
    }

    /**
     * Both codes must match, so a 2102 result tagged with NoPasswordPayHelper's request code 202
     * is not taken as this helper's return.
     */
    override fun isPayAuthorizationReturn(resultModel: ActivityResultModel): Boolean {
        return resultModel.isResultCode(ResultCodeConst.RESPONSE_AUTHOR_PAY_RETURN) && resultModel.isRequestCode(
            REQUEST_CODE_PAY_AUTO_RENEW
        )
    }

    /**
     * Base failure handling runs first, then the auth-failure message is shown.
     */
    override fun doPayAuthorizationFailure() {
        super.doPayAuthorizationFailure()
        doAuthorizationFailure(R.string.member_pay_auth_fail)
    }


    /**
     * Example: an Alipay item opens the tips dialog, any other item goes straight to
     * startSubscribeAuthorization.
     */
    fun onMemberRenewal(payItemBean: PayItemBean) {
        if (isAliPay(payItemBean)) {
            showAliPayMemberRenewalDialog(payItemBean)
        } else {
            startSubscribeAuthorization(payItemBean)
        }
    }

    private fun showAliPayMemberRenewalDialog(payItemBean: PayItemBean) {
        // Hides the pay view behind the tips dialog only when the host view supports showing and
        // hiding it.
        if (baseView is IPayViewVisiAbleControl) {
            (baseView as? IPayViewVisiAbleControl)?.hidePayView()
        }
        // Any result code other than 2100 or 2101 starts nothing and leaves the pay view hidden.
        baseView.navi.showDialogForResult("/app/ui/pay/subscribe/PaySubscribeTipsDialogFragment") { requestCode, resultCode, data ->
            when (resultCode) {
                // 确认订阅
                2100 -> {
                    startSubscribeAuthorization(payItemBean)
                }

                // 取消订阅，恢复支付界面
                2101 -> {
                    if (baseView is IPayViewVisiAbleControl) {
                        (baseView as IPayViewVisiAbleControl).showPayView()
                    }
                }

                else -> {
                }
            }
        }
    }
}
