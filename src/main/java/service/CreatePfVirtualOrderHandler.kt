/*
 * Handles the "webview/createPfVirtualOrder" bridge call from a web page by creating a virtual
 * order and then opening the payment page for it. execute checks login, parses the JSON params and
 * starts the request, then returns BaseH5ResponseModel(false) at once. The result arrives later in
 * the observer. A loading dialog is shown before the request is dispatched and dismissed in
 * doFinally, so it closes on both success and error. A failed or empty result shows a toast
 * instead of navigating.
 */
package service

import android.webkit.WebView
import app.api.CheckoutApi
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import bridge.H5Handler
import bridge.WebViewHandler
import fresh.cart.LanvaRioManager
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutResultBean
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.params.CheckoutVirtualH5ParamsModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import app.flags.LoginManager
import login.LoginHelper
import net.jalvovia.RequestHelper
import app.address.listener.AddressListener

class CreatePfVirtualOrderHandler(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
        WebViewHandler(baseView, webView, protocolAction) {

    override fun getProtocolName(): String {
        return "webview/createPfVirtualOrder"
    }

    /**
     * The reply is always false and is sent before the order exists, so the web page learns
     * nothing about the outcome from it.
     */
    override fun execute(protocolModel: ProtocolModel, protocolServiceMap: Map<String, H5Handler>): BaseH5ResponseModel {
        if (LoginManager.getInstance().isLoggedIn()) {
            val params = JSON.parseObject(protocolModel.params, CheckoutVirtualH5ParamsModel::class.java)
            // If parsing gives null, nothing happens and no loading dialog appears.
            if (params != null) {
                createVirtualOrder(params)
            }
        } else {
            LoginHelper.redirectToLogin()
        }

        return BaseH5ResponseModel(false)
    }

    private fun createVirtualOrder(params: CheckoutVirtualH5ParamsModel) {
        host.msgBox.showLoadingCancelable(false)
        RequestHelper.dispatch(CheckoutApi.createVirtualOrder(params))
                .doFinally { dismissMsgBox() }
                .subscribe(object : SimpleObserver<CheckoutResultBean?>() {
                    override fun onLastCall(success: Boolean, bean: CheckoutResultBean?, e: Throwable?) {
                        // An orderId of 0 counts as failure, the same as a null bean. The toast
                        // prefers the bean's superError and falls back to the exception message.
                        if (bean == null || bean.orderId == 0L) {
                            host.msgBox.showToast(bean?.superError ?: e?.message)
                            return
                        }

                        // Navigation happens only when the host is a BaseFrontOfPaymentActivity.
                        // Any other host ends silently after a successful order.
                        val activity = host as? BaseFrontOfPaymentActivity<*, *>
                        if (activity != null) {
                            val params = PaymentViewParams(activity)
                            params.orderSn = bean.orderSn
                            // shopId falls back to 0 when cacheTimestamp is null.
                            params.shopId = LanvaRioManager.getInstance().cacheTimestamp ?: 0L
                            params.paymentChannel = 1
                            params.sourceType = 2
                            host.navi.openPageWithParams("/app/ui/pay/main/PaymentActivity", params)
                        }

                    }
                })
    }

    private fun dismissMsgBox() {
        host.msgBox.dismissDialog()
    }
}
