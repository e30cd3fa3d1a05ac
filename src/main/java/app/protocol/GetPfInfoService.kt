/*
 * Answers "appInfo/getPfInfo" with a shop id for the web page. It first takes cacheTimestamp from
 * the LanvaRioManager singleton. Only when that is null does it parse the regionCode preference as
 * a FreshPlatformInfoBean and use its defaultShopId. The reply always carries success 1, even when
 * both sources give null.
 */
package app.protocol

import android.webkit.WebView
import app.address.listener.AddressListener
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response.FreshPlatformInfoModel
import com.ixrotix.panda.android.lib.tool.JsonUtils
import fresh.cart.LanvaRioManager

class GetPfInfoService(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
    WebViewHandler(baseView, webView, protocolAction) {
    override fun getProtocolName(): String {
        return "appInfo/getPfInfo"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, H5Handler>,
    ): BaseH5ResponseModel {
        val model = FreshPlatformInfoModel()
        model.success = 1
        // Elvis fallback: a non-null cached value wins outright. Otherwise the JSON is parsed, and
        // a null parse result or a missing defaultShopId leaves shopId null through the safe call.
        val shopId = LanvaRioManager.getInstance().cacheTimestamp
            ?: JsonUtils
                .fromJson(AppPreferences.getInstance().regionCode, FreshPlatformInfoBean::class.java)
                ?.defaultShopId
        model.setShopId(shopId)
        return model
    }
}
