/*
 * Serves "track/getSpmInfo" and returns the same fields as the "track/getPvInfo" call: the pv id
 * and spm of the presenter's trackSpan with code 1, or a bare code 2 reply when there is none.
 */
package app.webview.protocol

import android.webkit.WebView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.tracker.entity.PageViewTrackResponseModel
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.tracker.PageInfo

/**
 *  获取当前 Spm 信息
 */
class SpmInfoProtocol(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
    WebViewHandler(baseView, webView, protocolAction) {
	override fun getProtocolName(): String {
        return "track/getSpmInfo"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>
    ): BaseH5ResponseModel {
        // A null trackSpan is the only failure path, and no request parameter is read.
        val pageInfo: PageInfo? = presenter.trackSpan
        return if (pageInfo != null) {
            PageViewTrackResponseModel(1, pageInfo.getPvId(), pageInfo.getSpm())
        } else BaseH5ResponseModel(2)
    }

    companion object
}
