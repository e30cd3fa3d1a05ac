/*
 * Handles the "share/wechatShareMiniProgram" web protocol by parsing the page's params into
 * WeChatMiniProgramParamsModel and passing them to a WeChatMiniProgramShare built on the host
 * activity. It answers only through its return value, never through sendResponse.
 */
package obmenex

import android.webkit.WebView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.entity.WeChatMiniProgramParamsModel
import app.address.listener.AddressListener
import app.share.miniprogram.WeChatMiniProgramShare

/**
 * Share to WeChat mini program
 */
class WeChatMiniProgramShareHandler(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener,
) : WebViewHandler(baseView, webView, protocolAction) {
    override fun getProtocolName(): String {
        return "share/wechatShareMiniProgram"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>,
    ): BaseH5ResponseModel {
        // A host that is not a BaseMvvmActivity gets code 2 and no share. The check also
        // smart-casts host for the helper below.
        if (host !is BaseMvvmActivity<*, *>) {
            return BaseH5ResponseModel(2)
        }

        val paramsModel: WeChatMiniProgramParamsModel? =
            JSON.parseObject(protocolModel.getParams(),
                WeChatMiniProgramParamsModel::class.java)
        val shareHelper = WeChatMiniProgramShare(host)
        shareHelper.share(paramsModel!!)

        // Reported as soon as share returns, with no later reply.
        return BaseH5ResponseModel(true)
    }

    companion object {
    }
}
