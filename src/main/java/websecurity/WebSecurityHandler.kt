package websecurity

import android.net.http.SslError
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebView
import app.webview.WebViewSslHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView

/**
 * A web page's certificate events for the page that shows it: SSL errors follow the app's SSL
 * policy, client certificate requests are declined.
 */
class WebSecurityHandler(private val baseView: IBaseView<*>) {

    fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        WebViewSslHelper.onReceivedSslError(baseView, view, handler, error)
    }

    fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        request?.cancel()
    }
}
