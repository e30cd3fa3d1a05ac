/*
 * Hosts the customer-service chat in a WebView. initView sets up the settings and clients before
 * it loads the URL from UDeskViewModel.getChatUrl. Back presses first go back through the web
 * history. At the root, a logged-in user gets a dialog to discard or retain the chat window.
 * Retaining stores the current URL in CustomServiceCountdown, which is where getChatUrl later
 * reads it. Both choices post a CustomServiceWindowEvent and then finish. The view client
 * intercepts every link: links matching a configured short-URL prefix are resolved over the
 * network and opened with WebProtocolUtils, while all others load in place. Load errors and a lost
 * render process close the screen.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.analytics.params.MapBuilder
import api2.UserApi
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.resources3.AppStyleResources
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.CustomServiceWindowEvent
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.OriginUrlBean
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import app.config2.PropertiesConfig
import customservice.CustomServiceCountdown
import app.flags.LiveDataCache
import app.flags.LoginManager
import net.jalvovia.RequestHelper as NetHelper
import app.webview.FileChooserChromeClient
import app.webview.WebViewSslHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = UDeskWebViewActivity.PATH, extras = 1)
class UDeskWebViewActivity :
    BaseAnalyticsActivity<UDeskViewParams, UDeskViewModel>() {
    /**
     * 弹窗左键：不保留人工客服窗口
     */
    private fun onDiscardClick(activity: UDeskWebViewActivity, view: View) {
        activity.sendServiceWindowEvent(false)
    }

    private fun onRetainClick(activity: UDeskWebViewActivity, view: View) {
        activity.sendServiceWindowEvent(true)
    }

    /**
     * 保留或清除人工客服窗口，发送 CustomServiceWindowEvent 后关闭页面
     */
    private fun sendServiceWindowEvent(open: Boolean) {
        if (open) {
            CustomServiceCountdown.getInstance().retainWindow(webView.url)
        } else {
            CustomServiceCountdown.getInstance().clearRetainedWindow()
        }

        // Observers must use the same key string and event class to receive this event.
        LiveDataCache.getInstance().getTypedLiveData(
            "CustomServiceWindowEvent",
            CustomServiceWindowEvent::class.java
        ).postValue(CustomServiceWindowEvent(open))
        finish()
    }

    /**
     * Read once on first use from a comma-separated config value. For example, "a.b/s,c.d/t" gives
     * two prefixes. Missing properties or a null split result give an empty array, so no URL is
     * ever treated as short.
     */
    private val shortUrlPrefixes: Array<String> by lazy {
        val properties = PropertiesConfig.getProperties()
        val urls = properties?.shortUrlPrefixList
        val array: Array<String> = StringUtils.split(urls, ",") ?: emptyArray()
        array
    }

    /**
     * Kept as a field so that onDestroyLastCall can unregister its launchers.
     */
    private var webChromeClient: FileChooserChromeClient<UDeskWebViewActivity>? =
        null

    private val webView: WebView by lazy { findViewById<WebView>(ViewIds.webview_udesk) }

    /**
     * onReceivedTitle assigns through a safe call, so a null title view is simply skipped.
     */
    private val titleView: TextView? by lazy { findViewById<ToolbarExt>(ViewIds.toolbar_ext_main_view).centerView as TextView? }

    override fun getContentViewResId(): Int = LayoutIds.activity_u_desk_webview

    override fun getScreenName(): String = "UDesk客服专用WebView"


    override fun getViewCode(): Int = 20176

    override fun getViewModelClass(): Class<UDeskViewModel> = UDeskViewModel::class.java


    override fun initListener(argsBundle: Bundle) {
        findViewById<ToolbarExt>(ViewIds.toolbar_ext_main_view)
            .setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener {
                override fun onClick(view: View?) {
                    // The toolbar button dispatches a back press instead of finishing directly.
                    onBackPressedDispatcher.onBackPressed()
                }
            })

    }

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        setupWebView()
        // The URL is loaded only after setupWebView, so the custom clients already handle the
        // first request.
        webView.loadUrl(viewModel.getChatUrl())
    }

    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        // Launchers are unregistered before the WebView is destroyed.
        webChromeClient?.unregisterLaunchers()
        webView.destroy()
    }

    override fun onHandleBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            confirmExit()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        // Enables JavaScript, script-opened windows, DOM storage and file access. Pages use a wide
        // viewport in overview mode, with the zoom controls hidden.
        webView.requestFocusFromTouch()
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.isScrollbarFadingEnabled = false

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = true
        webSettings.setNeedInitialFocus(true)
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.displayZoomControls = false

        webSettings.loadsImagesAutomatically = true
        webSettings.domStorageEnabled = true
        initWebClients()
    }

    private fun initWebClients() {
        // The lambda passed here closes the screen through navigateBack. onReceivedTitle mirrors
        // each page title into the toolbar.
        webChromeClient = object : FileChooserChromeClient<UDeskWebViewActivity> (
            this@UDeskWebViewActivity,
            { navigateBack(this@UDeskWebViewActivity) }
        ){
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                titleView?.text = title
            }
        }
        webView.webChromeClient = webChromeClient
        webView.webViewClient = UrlClickWebViewClient(this)
    }


    private fun confirmExit() {
        // Guests leave without the dialog. No event is posted and no retained state is changed for
        // them.
        if (LoginManager.getInstance().isLoggedIn()) {
            AlertDialogWithTwoButton(this, AppStyleResources.Theme_Base_Dialog)
                .setTitle(getString(StringIds.keep_the_manual_window_tip))
                .setContent(getString(StringIds.save_leave_tip))
                .setLeftButtonText(getString(StringIds.cancel))
                .setRightButtonText(getString(StringIds.retain))
                .registerLeftClick { view: View -> onDiscardClick(this, view) }
                .registerRightClick { view: View -> onRetainClick(this, view) }
                .show()
        } else {
            finish()
        }
    }

    companion object {
        const val PATH = "/app/ui/other/udesk/UDeskWebViewActivity"

        /**
         * Declared in the companion object, so it receives the activity explicitly.
         */
        private fun navigateBack(activity: UDeskWebViewActivity) {
            activity.navi.finish()
        }

    }


    private class UrlClickWebViewClient(private val activity: UDeskWebViewActivity) :
        WebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            WebViewSslHelper.onReceivedSslError(activity, view, handler, error)
        }

        override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
            // Client-certificate requests are always cancelled, so no certificate is ever offered.
            request?.cancel()
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            // Any error reported through this callback closes the whole screen instead of showing
            // an error page.
            activity.navi.finish()
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            LogReporter.getInstance().error(
                "WebViewClientError",
                "onRenderProcessGone, viewName : UDeskWebViewActivity"
            )
            (view?.parent as? ViewGroup)?.removeView(view)
            activity.navi.finish()
            // 应用不应终止，返回 true
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            resourceRequest: WebResourceRequest,
        ): Boolean {
            val url = resourceRequest.url.toString()
            var prefix: String? = null
            // The first prefix found anywhere in the URL wins. The match is a substring test, not
            // a check on the start of the URL.
            for (p in activity.shortUrlPrefixes) {
                if (url.contains(p)) {
                    prefix = p
                    break
                }
            }

            if (prefix != null) {
                // 请求原始 URL 并在回调中打开
                requestOriginUrl(url)
            } else {
              // The page is loaded explicitly because this method always returns true, which stops
              // the WebView from loading the URL itself.
              view.loadUrl(url)
            }
           // Every intercepted click is tracked, whether it was short or not, with the URL
           // recorded in the event.
           activity.analy.trackEvent("web_browse"){ mapBuilder: MapBuilder<String, Any> ->
               trackUrlClick(url, mapBuilder)
            }

            return true
        }

        class OriginUrlObserver(private val activity: UDeskWebViewActivity) :
            SimpleObserver<OriginUrlBean>() {
            override fun onSuccess(urlBean: OriginUrlBean) {
                activity.run {
                    // The result is dropped if the screen is no longer active or the resolved URL
                    // is empty.
                    if (isActive && StringUtils.isNotEmpty(urlBean.originUrl)) {
                        WebProtocolUtils.callPage(this, urlBean.originUrl)
                    }
                }
            }
        }

        private fun requestOriginUrl(url: String) {
            // Results are observed on the main thread because the success path opens a page.
            NetHelper.dispatch(UserApi.getOriginUrl(url))
                .observeOn(scheduler.SchedulerProvider.mainThread())
                .subscribe(OriginUrlObserver(activity))
        }

        private fun trackUrlClick(url: String?, param: MapBuilder<String, Any>) {
            param.put("scene", 2)
            param.put("url", url)
        }
    }


}
