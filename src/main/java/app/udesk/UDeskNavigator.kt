/*
 * Routes users to customer-service web pages. openDefaultUrl opens the web view at once with a URL
 * from CustomServiceCountdown. openService, and the logged-out branch of openServiceTypeDialog,
 * first request a URL from UserApi.getUDeskUrl using service type, business type and order number,
 * and navigate when the reply holds a non-empty URL. Logged-in users get
 * CustomerServiceTypeDialogFragment instead. Every UI step checks baseView.isActive, so replies
 * that arrive after the view has gone do nothing.
 */
package app.udesk

import api2.UserApi
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.other.udesk.dialog.CustomerServiceTypeDialogFragment
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlBean
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import customservice.CustomServiceCountdown
import java.util.function.Consumer
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider
import com.white.lib.utils.ToastUtil

/**
 * UDesk 跳转工具类
 */
object UDeskNavigator {

    /**
     * 打开 UDesk 默认页面（直接打开 WebView）
     */
    fun openDefaultUrl(baseView: BaseView<*>) {
        // No request is made here; the URL is taken at once from the countdown singleton.
        val udeskViewParams = UDeskViewParams()
        udeskViewParams.url = CustomServiceCountdown.getInstance().getWebUrl()
        navigateToWebView(baseView, udeskViewParams)
    }

    /**
     * 打开 UDesk WebView 内置浏览器
     */
    private fun navigateToWebView(baseView: BaseView<*>, udeskViewParams: UDeskViewParams) {
        // Navigation is skipped when the view is no longer active, so a late network reply cannot
        // open a page.
        if (baseView.isActive) {
            baseView.navi.navigate("/app/ui/other/udesk/UDeskWebViewActivity", udeskViewParams)
        }
    }

    fun openService(
        baseView: BaseView<*>,
        serviceType: Int,
        businessType: Int,
        udeskOrderParams: UDeskOrderParams?,
        callback: Consumer<Void?>? = null,
    ) {
        val udeskViewParams = UDeskViewParams()
        udeskViewParams.serviceType = serviceType
        udeskViewParams.businessType = businessType

        // When no order params are given, the default orderParams of the new UDeskViewParams stays
        // in place.
        if (udeskOrderParams != null) {
            udeskViewParams.orderParams = udeskOrderParams
        }
        // A given callback runs once the request ends, whether it succeeded or failed, but only
        // while the view is active.
        fetchUrlAndOpen(baseView, udeskViewParams, callback)
    }

    /**
     * 打开客服，已登录时弹出客服类型选择对话框，否则打开 UDesk 默认页面
     */
    fun openCustomerService(baseView: BaseView<*>) {
        openCustomerServiceWithOrder(baseView, null)
    }

    /**
     * 打开客服，带订单信息，已登录时弹出客服类型选择对话框，否则打开 UDesk 默认页面
     */
    fun openServiceTypeDialog(
        baseView: BaseView<*>,
        serviceType: Int,
        orderInfo: UDeskOrderParams?,
    ) {
        // Logged-in users choose a service type in the dialog; logged-out users get the default
        // page with fixed types.
        if (LoginManager.getInstance().isLoggedIn) {
            CustomerServiceTypeDialogFragment.launch(baseView, serviceType, orderInfo)
        } else {
            openUDeskDefault(baseView)
        }
    }

    fun openCustomerServiceWithOrder(baseView: BaseView<*>, udeskOrderParams: UDeskOrderParams?) {
        // Service type is fixed at 1 for this entry point.
        openServiceTypeDialog(
            baseView,
            1,
            udeskOrderParams
        )
    }

    /**
     * 从 API 获取 UDesk 地址并打开 WebView
     */
    private fun fetchUrlAndOpen(
        baseView: BaseView<*>,
        udeskViewParams: UDeskViewParams,
        callback: Consumer<Void?>?,
    ) {
        // The loading indicator shown here is hidden in onLastCall under the same isActive check.
        if (baseView.isActive) {
            baseView.msgBox.showLoading()
        }

        val serviceType: Int = udeskViewParams.serviceType
        val businessType: Int = udeskViewParams.businessType
        // orderSn is null when no order params were set, and that null is passed on to the
        // request.
        val orderSn: String? = udeskViewParams.orderParams?.orderSn

        // Results are observed on the main thread, so the toast, the loading state and the
        // navigation run on the UI thread.
        RequestHelper.dispatch(UserApi.getUDeskUrl(serviceType, businessType, orderSn))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<UDeskUrlBean>() {
                // A failed reply shows its reasonMsg as a toast, but only while the view is
                // active.
                override fun onFailure(bean: UDeskUrlBean) {
                    if (baseView.isActive) {
                        ToastUtil.show(bean.reasonMsg)
                    }
                }

                // Hides the loading indicator and hands null to the callback; if the view is
                // inactive, both steps are skipped.
                override fun onLastCall(
                    isSuccess: Boolean,
                    data: UDeskUrlBean?,
                    error: Throwable?,
                ) {
                    if (baseView.isActive) {
                        baseView.msgBox.hideLoading()
                        if (callback != null) {
                            callback.accept(null)
                        }
                    }
                }

                override fun onSuccess(udeskUrlBean: UDeskUrlBean) {
                    // An empty or missing URL leaves the user on the current screen; only the
                    // loading indicator is removed.
                    if (baseView.isActive && StringUtils.hasContent(udeskUrlBean.url)) {
                        udeskViewParams.url = udeskUrlBean.url
                        udeskViewParams.serviceType = udeskViewParams.serviceType
                        navigateToWebView(baseView, udeskViewParams)
                    }
                }
            })
    }

    /**
     * 打开 UDesk 默认页面
     */
    private fun openUDeskDefault(baseView: BaseView<*>) {
        // The logged-out default uses business type 3 and service type 1, with no order and no
        // callback.
        val udeskViewParams = UDeskViewParams()
        udeskViewParams.businessType = 3
        udeskViewParams.serviceType = 1
        fetchUrlAndOpen(baseView, udeskViewParams, null)
    }
}
