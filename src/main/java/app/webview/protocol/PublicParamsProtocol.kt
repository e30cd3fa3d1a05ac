/*
 * Serves "track/getPublicParams" by filling a TrackResponseModel from the presenter's trackSpan
 * plus values taken from the PageTracker and SensorsManager singletons. A missing trackSpan yields
 * a bare reply with code 2.
 */
package app.webview.protocol

import android.webkit.WebView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.tracker.TrackResponseModel
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.tracker.PageInfo
import app.tracker.PageTracker

/**
 * 获取H5页埋点公参
 */
class PublicParamsProtocol(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
    WebViewHandler(baseView, webView, protocolAction) {
	override fun getProtocolName(): String {
        return "track/getPublicParams"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>
    ): BaseH5ResponseModel {
        val pageInfo: PageInfo? = presenter.trackSpan
        // Only when a trackSpan exists are the singletons consulted; the reply then carries the pv
        // id, spm and source page from that PageInfo, with code 1.
        if (pageInfo != null) {
            val model = TrackResponseModel(1)
            model.setPvId(pageInfo.getPvId())
            model.setSpm(pageInfo.getSpm())
            model.setSourcePage(pageInfo.getSourcePage())
            model.setPageTitle(PageTracker.getInstance().getSessionId())
            model.setPageUrl(SensorsManager.getInstance().distinctId)
            return model
        }
        return BaseH5ResponseModel(2)
    }

    companion object
}
