/*
 * Handles the deeplink/openPage request. It parses a URL from the params and copies that URL's
 * itemSpm query value onto the current React page's tracking data. It then hands the URL to the
 * application's deep-link handler. The reply is the success model whether or not parsing worked.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.entity.DeepLinkParamsModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import app.tracker.PageInfo
import com.ixrotix.panda.android.lib.tool.ToolDeepLink
import com.ixrotix.panda.android.lib.tool.ToolEncode
import com.ixrotix.panda.android.lib.tool.ToolText

class DeepLinkRNProtocolService : BaseRNProtocolService() {
    override fun getServiceKey(): String
        = "deeplink/openPage"

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val deepLinkParamsModel: DeepLinkParamsModel? = BusinessCommon.parseObject(
            protocolModel.params, DeepLinkParamsModel::class.java)
        if (deepLinkParamsModel != null) {
            // Runs before the deep link is analysed, so the page's itemSpm is updated first.
            setItemSpm(deepLinkParamsModel.getUrl())
            BaseApplication.getInstance().getHelper().open(deepLinkParamsModel.getUrl())
        }
        return createRNResponseModel()
    }

    private fun setItemSpm(jumpUrl: String) {
        // Empty URLs skip the lookup and leave the page's itemSpm untouched.
        if (!ToolText.isNotEmpty2(jumpUrl)) {
            return
        }
        // The value is URL-decoded, so itemSpm=a%2Fb is stored as a/b. Nothing is stored when the
        // current activity is not a NormalReactActivity or has no page.
        val itemSpm: String? =
            ToolDeepLink.queryParamsValue(jumpUrl, "itemSpm")
        val spm: String? = ToolEncode.decodeUrl(itemSpm)
        val baseView = baseView as? NormalReactActivity
        val page: PageInfo? = baseView?.page
        page?.itemSpm = spm
    }
}
