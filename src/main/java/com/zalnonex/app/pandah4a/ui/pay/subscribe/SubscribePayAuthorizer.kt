/*
 * Specializes the authorizer for subscriptions, reporting auth type 1 and business type 1.
 * authorizeSubscribe sends channels accepted by isAlipayChannel through a tips dialog first, and
 * sends others straight to proceedAuthorize, which records payItem and calls requestAuthorization.
 * onAuthPending then picks a route, launching screens with request code 201, which
 * isSubscribeResult matches so the host can pass the result to onActivityResult. An exhausted
 * polling round also reports a failure.
 */
package com.zalnonex.app.pandah4a.ui.pay.subscribe

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AuthorizePaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl as PayView
import net.jalvovia.ViewActionHost
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

class SubscribePayAuthorizer(
    baseView: BaseView<*>,
    apiViewModel: ViewActionHost,
    onPayAuthSuccess: (Int, String) -> Unit,
    onPayAuthFailure: (Int) -> Unit
) : BasePayAuthorizer(baseView, apiViewModel, onPayAuthSuccess, onPayAuthFailure) {

    override fun getAuthType(): Int {
        return 1
    }

    override fun onAuthorized(data: AuthorizePaymentBean) {
        onPayAuthSuccess(
            getAuthType(),
            data.authId.toString()
        )
    }

    override fun onAuthPending(data: AuthorizePaymentBean) {
        // The checks run in order and the first match wins; isBraintreeV2 items count as
        // authorized without waiting.
        when {
            isAlipayChannel(payItem) -> startAuthorizeFlow(payItem, data, 201)
            isBraintreeV2(payItem) -> onPayAuthSuccess(getAuthType(), data.authId.toString())
            isExtendedAuthType(payItem) -> startExtendedAuthorize(payItem, data, 201)
            else -> handleAuthType(data)
        }
    }

    private fun handleAuthType(data: AuthorizePaymentBean) {
        // Reached only when no channel check matched: authType 1 starts polling, 2 counts as
        // success, and anything else fails.
        when (data.authType) {
            1 -> queryAuthResult(data.authId)
            2 -> onPayAuthSuccess(getAuthType(), data.authId.toString())
            else -> showStringError(StringIds.member_pay_auth_fail)
        }
    }

    fun isSubscribeResult(resultModel: ActivityResultModel): Boolean {
        // Both the result code and the 201 request code used by the launches must match.
        return resultModel.isResultCode(ResultCodeConst.RESPONSE_AUTHOR_PAY_RETURN)
                && resultModel.isRequestCode(201)
    }

    fun authorizeSubscribe(payItem: PayItemBean) {
        // 判断是否为支付宝
        if (isAlipayChannel(payItem)) {
            showSubscribeTips(payItem)
            return
        }

        proceedAuthorize(payItem)
    }

    fun proceedAuthorize(payItem: PayItemBean?) {
        // A null item is ignored, with no failure callback.
        if (payItem == null) {
            return
        }
        // Stored before the request because onAuthPending reads it when the reply arrives.
        this.payItem = payItem
        requestAuthorization(payItem, 1)
    }

    private fun showSubscribeTips(payItem: PayItemBean) {
        if (baseView is PayView) {
            baseView.hidePayView()
        }
        baseView.navi.showDialogForResult("/app/ui/pay/subscribe/PaySubscribeTipsDialogFragment") { _, retCode, _ ->
            when (retCode) {
                2100 -> {
                    proceedAuthorize(payItem)
                }
                2101 -> {
                    if (baseView is PayView) {
                        baseView.showPayView()
                    }
                }
            }
        }
    }

    override fun resetAuthState() {
        super.resetAuthState()
        // After the base cleanup, this shows the generic failure message and fires
        // onPayAuthFailure with type 1.
        showStringError(StringIds.member_pay_auth_fail)
    }

    companion object
}
