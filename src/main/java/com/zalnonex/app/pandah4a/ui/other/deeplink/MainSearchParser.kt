/*
 * Handles the homesearch deep link by opening the main search screen with default view params;
 * nothing is read from the URI or the intent map.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams

/**
 * Url main search parser
 *
 */
class MainSearchParser : BaseDeepLinkParser() {
    override fun getProtocolName(): String {
        return "homesearch"
    }

    override fun parse(uri: Uri, intent: Map<String, Any>?) {
        go("/app/ui/sale/search/main/MainSearchActivity", MainSearchViewParams())
    }
}
