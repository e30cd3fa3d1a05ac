package datashare

import android.webkit.WebView
import app.address.listener.AddressListener
import app.config3.CountryConfigHelper
import app.web2.SslWebViewClient
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewUrlBuilder
import com.ixrotix.panda.android.lib.tool.StringUtils
import web.bridge.WebJsBridge

/**
 * Data Share
 */
class DataShareBridge(
    private val webView: WebView,
    private val baseView: BaseView<*>,
) {

    private val bridge: WebJsBridge by lazy { WebJsBridge(baseView, webView, object : AddressListener {}) }

    private val viewModel: WebViewUrlBuilder by lazy { WebViewUrlBuilder() }

    /**
     * 当前坐标
     */
    private var location: LocationModel? = null

    /**
     * Runs a method of the page's `shareWebView` object and hands its result to [callJsBack].
     */
    private fun callShareWebView(method: String, callJsBack: (String) -> Unit) {
        webView.evaluateJavascript("javascript:shareWebView.$method") {
            runCatching { callJsBack(it!!) }
        }
    }

    /**
     * Turns any `\'` back into `'`, then escapes every `'` for the JS string literal.
     */
    private fun String?.escape(): String? {
        if (this == null) {
            return null
        }
        var result: String = this
        if (result.contains("\\'")) {
            result = StringUtils.replace(result, "\\'", "'")
        }
        return if (result.contains("'")) StringUtils.replace(result, "'", "\\'") else result
    }

    /**
     * **The bridge of getItem**
     *
     * Get data property
     * Parameters:
     * Keys: String data property key
     * Callback: Function Callback function, callback to the call party
     *
     * Return parameters:
     * Result: string Result of the method call
     * Message: string Error information
     * Value: string information
     */
    fun getItem(key: String?, callJsBack: (String) -> Unit) {
        callShareWebView("get('$key')", callJsBack)
    }

    /**
     * Verify data properties
     * Parameters:
     * Keys: String data property key
     * Callback: Function Callback function, callback to the call party
     *
     * Return parameters:
     * Result: string Result of the method call
     * Message: string Error information
     */
    fun hasItem(key: String?, callJsBack: (String) -> Unit) {
        callShareWebView("has('$key')", callJsBack)
    }

    /**
     * **DataShare.putItem**
     * 存数据属性
     * Parameters:
     *
     * keys: String 数据属性的key
     * value: String 数据属性的值
     * Callback: Function 方法回调
     *
     * Return parameters:
     *
     * Result: string 方法执行结果
     * Message: string 错误信息
     * Value: string 额外的信息
     */
    fun putItem(key: String?, value: String?, callJsBack: (String) -> Unit) {
        callShareWebView("put('$key', '${value.escape()}')", callJsBack)
    }

    /**
     * **DataShare.remove(key)**
     *
     * Delete a property
     * Parameters:
     * Keys: String data property key
     * Callback: Function Callback function, callback to the call party
     *
     * Return parameters:
     * Result: string Result of the method call
     * Message: string Error information
     */
    fun removeItem(key: String?, callJsBack: (String) -> Unit) {
        callShareWebView("remove('$key')", callJsBack)
    }

    /**
     * **DataShare.removeAll()**
     *
     * Delete all properties
     * Parameters:
     * Callback: Function Callback function, callback to the call party
     *
     * Return parameters:
     * Result: string Result of the method call
     * Message: string Error information
     */
    fun removeAll2(callJsBack: (String) -> Unit) {
        callShareWebView("removeAll()", callJsBack)
    }

    fun attachToWebView() {
        webView.apply {
            webViewClient = SslWebViewClient(baseView)
            bridge.registerBridge()
        }
    }

    fun updateLocation(newLocation: LocationModel?) {
        if (newLocation == null) {
            return
        }

        location?.let {
            if (newLocation.latitude == it.latitude && newLocation.longitude == it.longitude) {
                // same location
                return
            }
        }

        location = newLocation
        viewModel.buildUrl(CountryConfigHelper.getDataShareUrl())?.let {
            webView.loadUrl(it)
        }
    }

    fun setEnabled(enabled: Boolean) {
        bridge.webBridge.setRefreshEnabled(enabled)
    }

    fun reload() {
        bridge.webBridge.dismissAll()
    }

    companion object
}
