/*
 * Handles the reactnative deep link, whose url parameter holds an encoded target page address.
 * After decoding, any address containing the bargain product marker is routed to a native bargain
 * product screen built from that address's own query parameters. All other addresses are opened as
 * React pages with an optional status bar text color.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductContainerViewParams
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils
import app.advert.AppStartupHelper
import app.react.navigation.ReactPageNavigator

/**
 * ReactNative parser
 *
 */
class ReactNativeParser : BaseDeepLinkParser() {
    /**
     * Returns true only when it has navigated, which tells parse to stop. The match is a plain
     * substring check for BARGAIN_PRODUCT_PATH anywhere in the decoded url.
     */
    private fun go2BargainProductPage(url: String): Boolean {
        if (url.contains(BARGAIN_PRODUCT_PATH)) {
            val specialSn = UriUtils.getQueryParamValue(url, "specialSn")
            val productId = UriUtils.getQueryParamValue(url, "productId")
            val themeSn = UriUtils.getQueryParamValue(url, "themeSn")
            val themeTimeId = UriUtils.getQueryParamValue(url, "themeTimeId")
            val sortProductIds = UriUtils.getQueryParamValue(url, "sortProductIds")
            go(
                "/app/ui/sale/special/bargain/container/BargainProductContainerActivity",
                BargainProductContainerViewParams().apply {
                    this.specialSn = specialSn
                    // An empty productId or themeTimeId becomes 0 without going through parseLong;
                    // specialSn and themeSn are passed as read.
                    this.productId =
                        if (productId.isEmpty()) 0 else NumberUtils.parseLong(productId)
                    this.themeSn = themeSn
                    this.themeTimeId =
                        if (themeTimeId.isEmpty()) 0 else NumberUtils.parseLong(themeTimeId)
                    // sortProductIds is read as a JSON list of longs through
                    // AppStartupHelper.jsonToList.
                    this.sortProductIds =
                        AppStartupHelper.jsonToList(
                            sortProductIds,
                            Long::class.java
                        )
                }
            )
            return true
        }
        return false
    }

    override fun getProtocolName(): String {
        return "reactnative"
    }

    override fun parse(uri: Uri, intent: Map<String, Any>?) {
        val url = UriUtils.getQueryParamValue(uri.toString(), "url")
        // Each plus sign is turned into %20 before decoding, so a '+' in the raw value decodes to
        // a space. The regex escapes '+' because it is a quantifier.
        val decodeUrl = CodecUtils.urlDecode(url.replace("\\+".toRegex(), "%20"))
        if (go2BargainProductPage(decodeUrl)) {
            return
        }

        val statusBarTextColor = UriUtils.getQueryParamValue(
            uri.toString(),
            "statusBarTextColor"
        )

        ReactPageNavigator.openReactWithMode(
            decodeUrl,
            if (NumberUtils.isNumeric(statusBarTextColor)) {
                NumberUtils.parseInt(statusBarTextColor)
            } else {
                0
            }
        )
    }

    companion object {
        private const val BARGAIN_PRODUCT_PATH = "bargainProduct?"
    }
}
