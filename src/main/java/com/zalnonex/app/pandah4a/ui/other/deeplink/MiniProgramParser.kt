/*
 * Handles the miniProgram deep link: it reads an encoded mini-program path and an encoded activity
 * URL and decodes both. It then launches the mini program through WxHelper with the activity URL
 * attached as a query parameter.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewUrlBuilder
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.UriUtils
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import wxshare.WxHelper

/**
 * Activity parser
 *
 */
class MiniProgramParser : BaseDeepLinkParser() {
    override fun getProtocolName(): String {
        return "miniProgram"
    }

    override fun parse(uri: Uri, intent: MutableMap<String, Any>?) {
        var path = UriUtils.getQueryParamValue(uri.toString(), "path")
        val originActivityUrl = UriUtils.getQueryParamValue(uri.toString(), "activityUrl")

        // Both parameters are required; if either is null or empty, the link is ignored.
        if (isNullOrEmpty(path) || isNullOrEmpty(originActivityUrl)) {
            return
        }

        // The activity URL is decoded and then passed through WebViewUrlBuilder with no extra
        // arguments before it is re-encoded into the launch string.
        val activityUrl = WebViewUrlBuilder().buildUrlWith(
            CodecUtils.urlDecode(originActivityUrl),
            null
        )
        path = CodecUtils.urlDecode(path)
        // The launch string is a literal dollar sign, then the decoded path, then ?url= with the
        // built activity URL encoded so that its own query characters stay inside the one
        // parameter.
        WxHelper.launchMiniProgram("${'$'}$path?url=${CodecUtils.urlEncode(activityUrl)}")
    }
}
