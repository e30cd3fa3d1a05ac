/*
 * Handles "share/wechatMiniShare" by reading activitySn, userRecordSn and triggerType from the
 * params' businessParams map. It then asks ActivityShareWeChatHelper, attached to the activity's
 * decor view and view model, to request the share. The page gets its reply only through the
 * requestShare callback, so execute returns a non-final false result.
 */
package obmenex

import android.view.ViewGroup
import android.webkit.WebView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.entity.WechatMiniShareParamsModel
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.ActivityShareWeChatHelper
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.ActivityShareInfoRequestParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import app.address.listener.AddressListener

/**
 * 微信小程序分享
 */
class WeChatMiniShareHandler(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener,
) : WebViewHandler(baseView, webView, protocolAction) {
    override fun getProtocolName(): String {
        return "share/wechatMiniShare"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>,
    ): BaseH5ResponseModel {
        // A host that is not a BaseMvvmActivity ends the call synchronously with code 2.
        val activity = host as? BaseMvvmActivity<*, *>
        if (activity == null) {
            return BaseH5ResponseModel(2)
        }

        val paramsModel = JSON.parseObject(
            protocolModel.params, WechatMiniShareParamsModel::class.java
        )
        // businessParams may be null, in which case each of the three keys reads as null, just as
        // a missing key does.
        val businessParams = paramsModel.businessParams
        val activitySn = businessParams?.get("activitySn")
        val userRecordSn = businessParams?.get("userRecordSn")
        val triggerType = NumberUtils.parseInt(businessParams?.get("triggerType"))

        val window = activity.window
        // When the decor view is missing or is not a ViewGroup, no request is made and no
        // sendResponse follows, so the page only sees the false result.
        val contentView = window?.decorView as? ViewGroup
        if (contentView != null) {
            val shareHelper = ActivityShareWeChatHelper(host, contentView, activity.viewModel)
            val requestParams = ActivityShareInfoRequestParams()
            requestParams.activitySn = activitySn
            requestParams.triggerType = triggerType
            requestParams.userRecordSn = userRecordSn
            shareHelper.requestShare(requestParams) {
                sendResponse(createResponse())
            }
        }

        return BaseH5ResponseModel(false)
    }
}
