/*
 * Handles the H5 "webview/setTitle" protocol by parsing the request params into
 * WebViewTitleParamsModel and handing its title to the presenter. The page always gets the
 * standard createResponse reply, whether or not a title was applied.
 */
package service

import android.webkit.WebView
import app.address.listener.AddressListener
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity.WebViewTitleParamsModel
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon

class SetTitleService(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener
) : WebViewHandler(baseView, webView, protocolAction) {

    override fun getProtocolName(): String {
        return "webview/setTitle"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String?, H5Handler>
    ): BaseH5ResponseModel {
        // parseObject may yield null here, which is why the result is only used through a safe
        // call.
        val params = BaseBusinessCommon.parseObject(
            protocolModel.params, WebViewTitleParamsModel::class.java
        )
        // When parsing yields null the title is left as it was, yet the same success-style
        // response is still returned.
        params?.let {
            presenter.setTitle(it.title)
        }
        return createResponse()
    }
}
