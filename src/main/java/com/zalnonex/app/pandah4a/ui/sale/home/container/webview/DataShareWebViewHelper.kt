/*
 * Drives a WebView that acts as a key-value store through a JavaScript object named shareWebView.
 * init installs the WebViewClient and the JavaScript bridge, and it should run before any page is
 * loaded. loadUrl reloads the share page only when the given location's latitude or longitude
 * differs from the last one loaded. Each call method builds a script string such as get('k') and
 * evaluates it. The JavaScript result string goes to the caller's callback, and exceptions thrown
 * by that callback are swallowed. Values passed to put have their single quotes escaped first.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container.webview

import android.webkit.WebView
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.common.webview.DefaultWebViewClient
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewHelper
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.supporter.WebViewProtocolSupporter
import com.ixrotix.panda.android.lib.tool.ToolRegex

/**
 * 数据共享 WebView Helper 类
 */
class DataShareWebViewHelper constructor(
    private val dataShareWebView: WebView,
    private val baseView: IBaseView<*>
) {
    /**
     * The last location that triggered a load, used only for the latitude and longitude
     * comparison.
     */
    private var cityLocation: LocationModel? = null

    /**
     * Created on first use, which is normally init, so the notice methods reuse the same bridge.
     */
    private val protocolSupporter by lazy {
        WebViewProtocolSupporter(baseView, dataShareWebView, object : IH5ProtocolAction {})
    }

    private val webViewHelper by lazy {
        WebViewHelper()
    }

    fun init() {
        dataShareWebView.webViewClient = DefaultWebViewClient(baseView)
        protocolSupporter.initJavascript()
    }

    fun loadUrl(currentCityLocation: LocationModel?) {
        // A null location never loads. The first non-null one always loads. A repeat with equal
        // latitude and longitude is skipped, even if other fields differ.
        if (currentCityLocation != null && !(cityLocation != null && currentCityLocation.latitude == cityLocation!!.latitude && currentCityLocation.longitude == cityLocation!!.longitude)) {
            cityLocation = currentCityLocation
            var shareUrl: String? =
                webViewHelper.processUrlFormat(CountryConfig.getDataShareWebViewUrl())
            if (shareUrl != null) {
                dataShareWebView.loadUrl(shareUrl)
            }
        }
    }

    fun noticeWebViewDestroy() {
        protocolSupporter.getProtocolProcessor().noticeWebViewDestroy()
    }

    fun noticeWebViewAppLifecycleChanged(isAppForegroundOrBackground: Boolean) {
        protocolSupporter.getProtocolProcessor()
            .noticeWebViewAppLifecycleChanged(isAppForegroundOrBackground)
    }

    fun callGet(dataKey: String?, callJsBack: (String) -> Unit) {
        // The key is placed inside single quotes without escaping; a null key becomes the text
        // null.
        callShareWebViewJavaScript("get('${dataKey}')", callJsBack)
    }

    fun callPut(dataKey: String?, value: String?, callJsBack: (String) -> Unit) {
        val finalValue = getLegalValue(value)
        // A null value makes getLegalValue return null, which becomes 'null' in the script.
        callShareWebViewJavaScript("put('${dataKey}', '${finalValue}')", callJsBack)
    }

    fun callHas(dataKey: String?, callJsBack: (String) -> Unit) {
        callShareWebViewJavaScript("has('${dataKey}')", callJsBack)
    }

    fun callRemove(dataKey: String?, callJsBack: (String) -> Unit) {
        callShareWebViewJavaScript("remove('${dataKey}')", callJsBack)
    }

    fun callRemoveAll(callJsBack: (String) -> Unit) {
        callShareWebViewJavaScript("removeAll()", callJsBack)
    }

    private fun callShareWebViewJavaScript(methodScript: String, callJsBack: (String) -> Unit) {
        dataShareWebView.evaluateJavascript(
            "javascript:shareWebView.$methodScript"
        ) { data ->
            runCatching {
                // The callback runs inside evaluateJavascript's result callback, and a throw there
                // is swallowed.
                callJsBack(data)
            }
        }
    }

    private fun getLegalValue(value: String?): String? {
        value?.let {
            var changeValue = it
            //去掉原始中含 \\' 的符号
            if (changeValue.contains("\\'")) {
                // Example: input a\'b first becomes a'b here, and the next step turns it back into
                // a\'b. So a plain quote and an already escaped quote both end up as a\'b.
                changeValue = changeValue.replace("\\'", "\'")
            }
            changeValue = changeValue.replace("\\", "\\\\")
            //当数据中含\',用于区分括住值的单引号时，会导致一些错误。所以把符号前+\, 相当于把 \' 进行了转义处理
            return if (changeValue.contains("'")) {
                ToolRegex.getReplaceAll(changeValue, "'", "\\\\'")
            } else changeValue
        }
        return null
    }

    companion object {
        private const val CALL_H5_JAVA_SCRIPT_KEY = "javascript:shareWebView"
    }
}
