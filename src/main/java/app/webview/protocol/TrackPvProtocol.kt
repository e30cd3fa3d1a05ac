/*
 * Records a page view for the web page through presenter.onPageViewTrack. It returns the pv id and
 * spm the presenter gives back with code 1, and code 2 in every other case.
 */
package app.webview.protocol

import android.webkit.WebView
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel
import com.zalnonex.app.pandah4a.base.common.webview.tracker.entity.PageViewTrackResponseModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class TrackPvProtocol(
    baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener
) : WebViewHandler(
    baseView, webView, protocolAction
) {

    override fun getProtocolName(): String {
        return "track/triggerPv"
    }

    override fun execute(
        protocolModel: ProtocolModel, protocolServiceMap: Map<String, H5Handler>,
    ): BaseH5ResponseModel {
        // Any exception from parsing or tracking is caught and ends in the code-2 reply at the
        // bottom, so this call does not throw to the bridge.
        try {
            val pvTrackParamsModel = JSON.parseObject(
                protocolModel.params, PvTrackParamsModel::class.java
            )
            // A missing params object, or a pageName that is null or empty, skips tracking and
            // ends in code 2.
            if (null != pvTrackParamsModel && !StringUtils.isEmptyOrNull(
                    pvTrackParamsModel.pageName
                )
            ) {
                val pageInfo = presenter.onPageViewTrack(
                    pvTrackParamsModel, pvTrackParamsModel.extraMes
                )
                // A null page info from the presenter gives 2, not a response with empty ids.
                if (null == pageInfo) return BaseH5ResponseModel(2)
                return PageViewTrackResponseModel(
                    1, pageInfo.getPvId(), pageInfo.getSpm()
                )
            }
        } catch (ignore: Exception) {
        }
        return BaseH5ResponseModel(2)
    }

    companion object
}
