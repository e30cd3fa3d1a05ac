/*
 * Shows a web page in a WebView, using the URL from the view params after it passes through
 * WebViewUrlBuilder. initView installs the SSL-aware view client and the file-chooser chrome
 * client, which must happen before bindData calls loadUrl so that the first request already goes
 * through them. bindData also shows a loading indicator. That indicator is not tied to page
 * completion: a delayed task hides it after a fixed time.
 */
package com.zalnonex.app.pandah4a.ui.other.start.statement

import android.os.Bundle
import android.webkit.WebView
import androidx.annotation.CallSuper
import app.resources3.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewUrlBuilder
import com.zalnonex.app.pandah4a.ui.other.webview.viewmodel.DefaultWebViewViewModel
import scheduler.TaskScheduler
import app.web2.SslWebViewClient
import webupload.FileChooserChromeClient

@Route(path = PrivacyStatementWebViewActivity.PATH, extras = 3)
class PrivacyStatementWebViewActivity :
    BaseAnalyticsActivity<WebViewViewParams, DefaultWebViewViewModel>() {
    /**
     * Created on first use and then reused for the life of the activity.
     */
    private val urlResolver: WebViewUrlBuilder by lazy { WebViewUrlBuilder() }

    /**
     * Looks the view up again on every access instead of caching it.
     */
    private val webView: WebView get() = getViews().findView(ViewIds.wv_web_view_content)

    override fun getContentViewResId(): Int = LayoutIds.activity_webview

    override fun getScreenName(): String
        ="隐私协议专属WebView"
 override fun getViewCode(): Int
        = 20168

    override fun getViewModelClass(): Class<DefaultWebViewViewModel>
        = DefaultWebViewViewModel::class.java

    @CallSuper
    override fun initView(argsBundle: Bundle) {
        initWebClients()
    }

    private fun initWebClients() {
        webView.webViewClient = SslWebViewClient(this)
        webView.webChromeClient = FileChooserChromeClient(this)
    }

    override fun bindData(argsBundle: Bundle) {
        // A null result from the builder becomes an empty string, so loadUrl always receives a
        // non-null value.
        var url = urlResolver.buildUrlWith(viewParams.url, null)
        if (url == null) {
            url = ""
        }
        webView.loadUrl(url)

        // The indicator is hidden by the delayed task whether or not the page has finished
        // loading, so it can disappear before or after the content appears.
        msgBox.showLoading()
        TaskScheduler.getInstance().postDelayed(4000L) { hideMessageBox(this@PrivacyStatementWebViewActivity) }
    }

    private fun hideMessageBox(activity: PrivacyStatementWebViewActivity) {
        // If the activity is no longer active when the delayed task runs, the task does nothing.
        if (activity.isActive) {
            activity.msgBox.hideLoading()
        }
    }

    companion object {
        const val PATH =
            "/app/ui/other/start/statement/PrivacyStatementWebViewActivity"
    }
}
