/*
 * Wraps whatever URI it receives in DefaultDeepLinkViewParams and routes to
 * DefaultDeepLinkActivity through its PATH constant, so that screen can log where the link
 * pointed. The data map is ignored.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.defaults

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.defaults.entity.DefaultDeepLinkViewParams

/**
 * 跳转默认页
 *
 */
class DefaultDeepLinkParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return ""
    }

    override fun parse(uri: Uri, data: Map<String, Any>?) {
        val params = DefaultDeepLinkViewParams()
        params.uri = uri
        go(DefaultDeepLinkActivity.PATH, params)
    }
}
