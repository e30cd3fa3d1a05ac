/*
 * Handles the particularwebview deep link by decoding the url query parameter and opening the
 * UDesk web view screen with it.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 * UDesk Parser
 *
 */
class UDeskParser : BaseDeepLinkParser() {
    override fun getProtocolName(): String {
        return "particularwebview"
    }

    override fun parse(uri: Uri, intent: Map<String, Any>?) {
        val url = UriUtils.getQueryParamValue(uri.toString(), "url")
        // Each '+' in the raw value is replaced with %20 before the url is decoded
        val decodeUrl = CodecUtils.urlDecode(url.replace("\\+".toRegex(), "%20"))
        // The decoded url is passed on without any check, so an empty or missing url still opens
        // the screen.
        go(
            "/app/ui/other/udesk/UDeskWebViewActivity",
            UDeskViewParams().apply {
                this.url = decodeUrl
            }
        )
    }
}
