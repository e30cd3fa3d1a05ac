/*
 * Handles "share/wechatShare" after checking that WeChat is installed. A params type of 2 just
 * opens WeChat, and any other type builds a web-page share request for the chosen scene and sends
 * it through ShareManager. The share listener turns the result into the page's reply, so execute
 * returns a non-final false result while the outcome arrives via sendResponse.
 */
package obmenex

import android.graphics.BitmapFactory
import android.webkit.WebView
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.WechatShareH5ParamsModel
import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.R.mipmap as MipmapResources
import app.share.ShareHelper
import share.FavoriteShareRequest
import share.SessionShareRequest
import share.ShareRequest
import com.ixrotix.panda.android.lib.share.base.SmartShare as ShareManager
import app.resources3.StringIds
import wxshare.WxHelper

/**
 * 微信分享
 */
class WeChatShareHandler(
    baseView: BaseView<*>,
    webView: WebView,
    protocolAction: AddressListener,
) : WebViewHandler(baseView, webView, protocolAction) {
    override fun getProtocolName(): String {
        return "share/wechatShare"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>,
    ): BaseH5ResponseModel {
        // Without WeChat the user sees a message and the call ends synchronously with code 4.
        if (!WxHelper.createWxApi().isWXAppInstalled) {
            host.msgBox.showMessageRes(StringIds.un_install_wx)
            return BaseH5ResponseModel(4)
        }
        val paramsModel: WechatShareH5ParamsModel? =
            JSON.parseObject(protocolModel.getParams(), WechatShareH5ParamsModel::class.java)

        // Opening the app is answered with success right after openWXApp is called.
        if (paramsModel!!.type == 2) {
            WxHelper.createWxApi().openWXApp()
            sendResponse(createResponse())
        } else {
            shareToWeChat(paramsModel)
        }
        return BaseH5ResponseModel(false)
    }

    private fun shareToWeChat(paramsModel: WechatShareH5ParamsModel) {
        // share
        val builder = createShareBuilder(paramsModel.scene)
            .setShareType(105)
            .setTitle(paramsModel.title)
            .setText(paramsModel.desc)
            .setWebpageUrl(ShareHelper.appendAppTypeId(paramsModel.link))
            .setImageUrl(paramsModel.imgUrl)
            .setListener { model: ShareResultModel? -> onShareResult(this, model!!) }

        if (StringUtils.isEmpty(paramsModel.imgUrl)) {
            // no image given, use the launcher icon as thumbnail
            val shareHead = BitmapFactory.decodeResource(host.activityCtx.resources,
                MipmapResources.ic_launcher)
            builder.setThumb(shareHead)
        }

        // Nothing is replied here; the reply comes from onShareResult once the listener fires.
        ShareManager.getInstance().build(builder).share()
    }

    private fun createShareBuilder(scene: Int): ShareRequest {
        // Scene 2 builds a SessionShareRequest, and every other value, such as 0 or 1, builds a
        // FavoriteShareRequest. Both use the configured WeChat app id.
        return if (scene == 2) {
            SessionShareRequest(BaseApplication.getInstance(), AppEnvUtil.getAppConfig().getWxAppId())
        } else {
            FavoriteShareRequest(BaseApplication.getInstance(), AppEnvUtil.getAppConfig().getWxAppId())
        }
    }

    companion object {
        private fun onShareResult(o: WeChatShareHandler, model: ShareResultModel) {
            // Only resultCode 1 counts as success. Any other code shows the result message as a
            // toast and replies with code 2.
            if (1 == model.resultCode) {
                o.sendResponse(o.createResponse())
            } else {
                o.host.msgBox.showToast(model.resultMessage)
                o.sendResponse(BaseH5ResponseModel(2))
            }
        }
    }
}
