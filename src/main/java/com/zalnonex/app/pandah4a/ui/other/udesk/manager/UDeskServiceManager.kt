/*
 * Opens the customer-service web page. Logged-in users first get a service-type dialog, while
 * guests go straight to a URL request with business type 3 and service type 1. The page URL comes
 * from a server request, is stored on the UDeskViewParams, and those params are passed to the web
 * activity route. Every loading, toast, navigation and callback step first checks isActive,
 * because the response can arrive after the view has gone.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.manager

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.other.common.api.ICommonApi
import com.zalnonex.app.pandah4a.ui.other.udesk.config.UDeskConfig
import com.zalnonex.app.pandah4a.ui.other.udesk.dialog.CustomerServiceTypeDialogFragment
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlBean
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.toast.ToolToast
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.function.Consumer

object UDeskServiceManager {

    fun openUDeskCustomServicePage(baseView: IBaseView<*>, orderParams: UDeskOrderParams?) {
        openUDeskCustomServicePage(baseView, 1, orderParams)
    }

    /**
     * A token decides the path: with one, the dialog collects the choice; without one, the page
     * opens without the dialog.
     */
    fun openUDeskCustomServicePage(baseView: IBaseView<*>, businessType: Int, orderParams: UDeskOrderParams?) {
        if (UserManager.getInstance().hasToken()) {
            CustomerServiceTypeDialogFragment.launch(baseView, businessType, orderParams)
        } else {
            openUDeskPage4NoLogin(baseView)
        }
    }

    fun openUDeskCustomServicePage(baseView: IBaseView<*>) {
        openUDeskCustomServicePage(baseView, null)
    }

    /**
     * Reuses the URL already held by UDeskConfig, so no network request or loading indicator is
     * involved.
     */
    fun backToUDeskCustomServicePage(baseView: IBaseView<*>) {
        naviGo(
            baseView,
            UDeskViewParams().apply {
                url = UDeskConfig.getInstance().uDeskUrl
            }
        )
    }

    fun jumpToUDeskForOrderDetail(baseView: IBaseView<*>, businessType: Int, params: UDeskOrderParams) {
        jumpToUDeskPage(baseView, 1, businessType, params, null)
    }

    /**
     * @param dialogCloseCallBack 请求结束且页面仍活跃时回调
     */
    fun jumpToUDeskPage(baseView: IBaseView<*>, serviceType: Int, businessType: Int, orderParams: UDeskOrderParams?, dialogCloseCallBack: Consumer<Void?>? = null) {
        // orderParams is assigned only when non-null, so a null argument keeps whatever default
        // UDeskViewParams has.
        val uDeskOrderParams = UDeskViewParams().apply {
            this.serviceType = serviceType
            this.businessType = businessType
            orderParams?.let {
                this.orderParams = it
            }
        }
        requestUDeskUrl(baseView, uDeskOrderParams, dialogCloseCallBack)
    }

    private fun requestUDeskUrl(iBaseView: IBaseView<*>, uDeskViewParams: UDeskViewParams, dialogCloseCallBack: Consumer<Void?>?) {
        // The loading shown here is hidden only in onLastCall, which checks isActive again before
        // hiding it.
        if (iBaseView.isActive()) {
            iBaseView.msgBox.showLoading()
        }

        val serviceType = uDeskViewParams.serviceType
        val businessType = uDeskViewParams.businessType
        val orderSn = uDeskViewParams.orderParams?.orderSn

        // Results are moved to the main thread because the callbacks touch the message box, toasts
        // and navigation.
        Http.sendRequest4NoToast(ICommonApi.getUDeskUrlRequest(serviceType, businessType, orderSn))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<UDeskUrlBean>() {
                override fun onSuccess(urlBean: UDeskUrlBean) {
                    // An empty or missing URL ends the success path silently, with no toast and no
                    // navigation.
                    if (iBaseView.isActive() && ToolText.isNotEmpty2(urlBean.url)) {
                        naviGo(iBaseView, uDeskViewParams.run { apply { url = urlBean.url; this.serviceType = this.serviceType } })
                    }
                }

                override fun onFailure(t: UDeskUrlBean) {
                    if (iBaseView.isActive()) {
                        ToolToast.showToast(t.reasonMsg)
                    }
                }

                // The close callback is tied to the view being active, so if the view is gone it
                // never fires and the loading is not hidden.
                override fun onLastCall(isErrorCall: Boolean, t: UDeskUrlBean?, e: Throwable?) {
                    if (iBaseView.isActive()) {
                        iBaseView.msgBox.hideLoading()
                        if (dialogCloseCallBack != null) {
                            dialogCloseCallBack.accept(null)
                        }
                    }
                }
            })
    }

    /**
     * Checked again here because backToUDeskCustomServicePage calls this directly without any
     * earlier check.
     */
    private fun naviGo(baseView: IBaseView<*>, params: UDeskViewParams) {
        if (baseView.isActive()) {
            baseView.navi.go("/app/ui/other/udesk/UDeskWebViewActivity", params)
        }
    }

    /**
     * No order params are set, so the request sends a null orderSn.
     */
    private fun openUDeskPage4NoLogin(baseView: IBaseView<*>) {
        requestUDeskUrl(
            baseView, UDeskViewParams().apply {
                businessType = 3
                serviceType = 1
            },
            null
        )
    }
}
