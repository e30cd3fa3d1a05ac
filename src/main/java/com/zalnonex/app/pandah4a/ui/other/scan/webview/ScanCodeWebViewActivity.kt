/*
 * Web page opened from a scan that intercepts link navigations. Each intercepted URL is logged as
 * a web_browse event. URLs that pass H5ProtocolUtils.isLegalProtocol are sent to the navigator as
 * a redirection deep-link trigger instead of loading, and all others go to SslWebViewClient.
 * bindWebView installs both clients on TrackInstrument and on the WebView itself.
 */
package com.zalnonex.app.pandah4a.ui.other.scan.webview

import app.analytics.params.MapBuilder
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.other.scan.trigger.ScanCodeRedirectionDeepLinkTrigger
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewActivity
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UriUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.h5.protocol.H5ProtocolUtils
import app.web2.SslWebViewClient

@Route(path = ScanCodeWebViewActivity.PATH, extras = 1)
class ScanCodeWebViewActivity : WebViewActivity() {
    companion object {
        const val PATH = "/app/ui/other/scan/webview/ScanCodeWebViewActivity"
    }

    override fun getScreenName(): String {
        return "扫码打开的中转webView页面"
    }

    private val webViewClient: WebViewClient = object : SslWebViewClient(this) {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning true cancels the load, so navigation is dropped while the page is inactive
            // or when the request has no URL.
            if (!isActive() || null == request.url) {
                return true
            }
            val url = request.url.toString()
            analy.trackEvent("web_browse") { builder: MapBuilder<String, Any> ->
                addAnalyticsParams(
                    url,
                    builder
                )
            }

            if (H5ProtocolUtils.isLegalProtocol(url)) {
                // 优先取 deep_link_value，无效时改取 af_dp
                var dlUrl = UriUtils.getQueryParamValue(url, "deep_link_value")
                dlUrl = CodecUtils.urlDecode(dlUrl)
                // Falls back to af_dp when deep_link_value is empty after decoding or fails the
                // protocol check. For example, a URL carrying only af_dp skips straight to that
                // key.
                if (StringUtils.isEmpty(dlUrl) || !H5ProtocolUtils.isLegalProtocol(dlUrl)) {
                    dlUrl = UriUtils.getQueryParamValue(url, "af_dp")
                    dlUrl = CodecUtils.urlDecode(dlUrl)
                }

                // If neither key gives a legal link, the whole intercepted URL is sent as the deep
                // link instead.
                if (!StringUtils.isEmpty(dlUrl) && H5ProtocolUtils.isLegalProtocol(dlUrl)) {
                    navi.sendTrigger(ScanCodeRedirectionDeepLinkTrigger(dlUrl))
                } else {
                    navi.sendTrigger(ScanCodeRedirectionDeepLinkTrigger(url))
                }
                // Legal-protocol URLs are never loaded by the WebView itself. They go only through
                // the trigger.
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        private fun addAnalyticsParams(url: String, builder: MapBuilder<String, Any>) {
            builder.put("scene", 2)
            builder.put("url", url)
        }
    }

    override fun bindWebView() {
        TrackInstrument.setWebViewClient(webView, webViewClient)
        webView.webViewClient = webViewClient
        TrackInstrument.setWebChromeClient(webView, chromeClient)
        webView.webChromeClient = chromeClient
    }

}
