/*
 * Opens a web page named in a deep link's url parameter. parseFresh decodes url and title, makes
 * sure the target carries a title, and reads the share flag into WebViewViewParams. It then posts
 * the navigation to TaskScheduler. needOpenBeldeNiaPage returns true, so the base parser may route
 * through store detail before this runs.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh

import android.net.Uri
import app.qualalix.AppPreferences
import app.flags.ActivityStack
import scheduler.TaskScheduler
import app.fresh.util.WebViewNavigator
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BaseFreshDeepLinkParser
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

class FreshWebViewDeepLinkParser : BaseFreshDeepLinkParser() {
    override fun getProtocolName(): String {
        return "webView"
    }

    override fun parseFresh(uri: Uri, map: Map<String?, Any?>?) {
        val originUrl =
            CodecUtils.urlDecode(UriUtils.getQueryParamValue(uri.toString(), "url"))
        val title =
            CodecUtils.urlDecode(UriUtils.getQueryParamValue(uri.toString(), "title"))

        // Append the title to the target url when it carries none
        val url = if (StringUtils.isEmptyOrNull(UriUtils.getQueryParamValue(originUrl, "title"))) {
            "$originUrl${if (originUrl.contains("?")) "&" else "?"}title=${
                CodecUtils.urlEncode(title)
            }"
        } else originUrl
        val isShare =
            UriUtils.getQueryParamValue(uri.toString(), "isShare")
        // For a title of Sale, /p becomes /p?title=Sale and /p?a=1 becomes /p?a=1&title=Sale; a
        // target that already has a title is kept unchanged.
        val params = WebViewViewParams(url)
        params.title = title
        // A missing or empty isShare gives 0.
        params.shareButtonFlag = if (!StringUtils.isNullOrEmpty(isShare)) NumberUtils.parseInt(isShare) else 0
        // The top activity is captured before the post, and the posted task uses that captured
        // reference.
        val topMvvmActivity = ActivityStack.getInstance().topMvvmActivity
        if (AppPreferences.getInstance().isGranted && topMvvmActivity != null) {
            TaskScheduler.getInstance()
                .post {
                    WebViewNavigator.openWebView(topMvvmActivity, params.url, params)
            }
        }
    }

    override fun needOpenBeldeNiaPage(): Boolean {
        return true
    }


}
