/*
 * Handles the React Native deep-link request. It parses a URL from the params and, when the URL
 * has content, records the URL's decoded itemSpm query value on the current React page. It then
 * passes the URL to the application helper to open, and it always answers success.
 */
package app.react.handler

import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.entity.DeepLinkParamsModel
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

class DeepLinkNativeHandler : BaseNativeHandler() {

    private fun openDeepLink(deepLinkUrl: String) {
        if (StringUtils.hasContent(deepLinkUrl)) {
            // itemSpm is taken from the URL query and URL-decoded before it reaches the page, so
            // a%2Eb becomes a.b.
            val itemSpm =
                CodecUtils.urlDecode(UriUtils.getQueryParamValue(deepLinkUrl, "itemSpm"))
            (currentHostActivity() as? NormalReactActivity)?.page?.setItemSpm(itemSpm)
        }
    }

    override fun getActionCode(): String = "deeplink/openPage"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val deepLinkParamsModelParam =
            AppStartupHelper.jsonToObject(protocolModel.params, DeepLinkParamsModel::class.java)

        deepLinkParamsModelParam?.run {
            openDeepLink(url)
            // open receives the URL whatever its content; only the spm step checks it.
            BaseApplication.getInstance().helper.open(url)
        }

        return successResponse()
    }
}
