/*
 * Opens the customer-service web page whose url the page passes in. It returns 1 when the page is
 * opened and 2 when the url is missing or does not start with http.
 */
package app.webview.protocol

import android.webkit.WebView
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenUDeskProtocolParamsModel
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class OpenUDeskProtocol(
    baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener
) : WebViewHandler(
    baseView, webView, protocolAction
) {

    override fun getProtocolName(): String {
        return "customerService/openUDesk"
    }

    override fun execute(
        protocolModel: ProtocolModel, protocolServiceMap: Map<String, H5Handler>,
    ): BaseH5ResponseModel {
        // The parse result may be null, which is why the url is read with a safe call.
        val params = JSON.parseObject(
            protocolModel.params, OpenUDeskProtocolParamsModel::class.java
        )

        val url = params?.url
        if (url != null && url.startsWith("http")) {
            baseView.navi.openPageWithParams("/app/ui/other/udesk/UDeskWebViewActivity", UDeskViewParams().apply {
                this.url = url
            })
            return BaseH5ResponseModel(1)
        }

        return BaseH5ResponseModel(2)
    }

    companion object
}
