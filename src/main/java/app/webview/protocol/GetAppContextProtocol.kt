/*
 * Answers the web page's "appInfo/getAppContext" bridge call with the device id and experiment
 * group read from AppPreferences. The request parameters and the service map are not read, and the
 * reply is always marked successful with code 1.
 */
package app.webview.protocol

import android.webkit.WebView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.response.GetAppContextResponseModel
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.qualalix.AppPreferences

class GetAppContextProtocol(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
    WebViewHandler(baseView, webView, protocolAction) {
	override fun getProtocolName(): String {
        return "appInfo/getAppContext"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>
    ): BaseH5ResponseModel {
        val responseModel = GetAppContextResponseModel()
        // Both values are read fresh on each call, so the page sees the current preference values.
        responseModel.deviceId = AppPreferences.getInstance().deviceId
        responseModel.testGroup = AppPreferences.getInstance().experimentalGroup
        responseModel.success = 1
        return responseModel
    }

    companion object
}
