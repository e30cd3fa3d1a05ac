/*
 * Answers the H5 request for fresh-platform info with a shop id and always sets success = 1. The
 * id comes from LanvaRioManager's current storeId. Only when that is null does it fall back to
 * defaultShopId, parsed from the fresh-platform JSON saved in UserConfig.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app

import android.webkit.WebView

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.manager.LanvaRioManager
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response.FreshPlatformInfoModel
import com.ixrotix.panda.android.lib.tool.ToolJson

class FreshPlatformInfoH5ProtocolService(
    baseView: IBaseView<*>,
    webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        val model = FreshPlatformInfoModel().apply {
            success = 1
            // When json2Object returns null, the safe call leaves shopId null. The reply still
            // carries success = 1.
            shopId = LanvaRioManager.getInstance().storeId ?: ToolJson.json2Object(
                UserConfig.getInstance().getFreshPlatformInfoJson(),
                FreshPlatformInfoBean::class.java
            )?.defaultShopId
        }
        return model
    }

    override fun getServiceKey(): String {
        return KEY
    }

    companion object {
        /**
         * The identifier getServiceKey returns for this service.
         */
        const val KEY = "appInfo/getPfInfo"
    }
}
