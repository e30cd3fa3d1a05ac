/*
 * Handles the H5 protocol key "webview/createPfVirtualOrder". For a logged-in user it parses the
 * request params, sends a no-toast virtual-order checkout and, on success, opens the payment page.
 * A user without a token is sent to login instead. `process` returns its response at once, before
 * the network call finishes, so the H5 side never sees the order result through this return value.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.login.main.BusinessLogin
import com.zalnonex.app.pandah4a.ui.fresh.cart.manager.LanvaRioManager
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutResultBean
import com.zalnonex.app.pandah4a.ui.fresh.common.api.IOrderApi
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.params.CheckoutVirtualH5ParamsModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams

/**
 * 下PF虚拟服务商品订单的处理
 *
 */
class CreatePfVirtualOrderProtocolService(
    baseView: IBaseView<*>,
    webView: WebView,
    protocolAction: IH5ProtocolAction,
) : WebViewProtocolService(
    baseView, webView, protocolAction
) {

    /**
     * This key is what routes H5 protocol calls to this service.
     */
    override fun getServiceKey(): String {
        return "webview/createPfVirtualOrder"
    }

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, BaseH5ProtocolService>,
    ): BaseH5ResponseModel {
        // Only the presence of a token is checked here; a user without one is sent to login and no
        // request is made.
        if (UserManager.getInstance().hasToken()) {
            // If parsing yields null, no request is sent and no message is shown.
            JSON.parseObject(protocolModel.params, CheckoutVirtualH5ParamsModel::class.java)
                ?.let { createVirtualOrder(it) }
        } else {
            BusinessLogin.goToLogin()
        }

        // Always returns `false` synchronously, whatever the login state or parse outcome.
        return BaseH5ResponseModel(false)
    }

    private fun createVirtualOrder(goodsParamsModel: CheckoutVirtualH5ParamsModel) {
        // The dialog is hidden in `doFinally`, so it closes on both success and error.
        baseView.msgBox.showLoading(false)
        Http.sendRequest4NoToast(IOrderApi.checkoutVirtualOrder(goodsParamsModel))
            .doFinally { baseView.msgBox.hideLoading() }
            .subscribe(object : NoToastNetObserver<CheckoutResultBean>() {
                override fun onLastCall(isErrorCall: Boolean, checkoutBean: CheckoutResultBean?, e: Throwable?) {
                    // Success needs a non-null result and an `orderId` other than 0. Anything
                    // else, including a network error with a null bean, shows an error message.
                    if (checkoutBean != null && checkoutBean.orderId != 0L) {
                        (baseView as? BaseFrontOfPaymentActivity<*, *>)?.let {
                            val payViewParams = PaymentViewParams(it)
                            payViewParams.orderSn = checkoutBean.orderSn
                            // A null cart `storeId` is sent as shop 0.
                            payViewParams.shopId = LanvaRioManager.getInstance().storeId ?: 0L
                            payViewParams.paymentChannel = 1
                            payViewParams.sourceType = 2
                            baseView.getNavi().go("/app/ui/pay/main/PaymentActivity", payViewParams)
                        }
                    } else {
                        // Prefers the bean's `superError` and falls back to the exception message,
                        // which may itself be null.
                        baseView.msgBox.showMsg(checkoutBean?.superError ?: e?.message)
                    }
                }
            })
    }

}
