/*
 * Handles the market deep link as a second-level dispatcher. parseBusinessDeepLink picks the
 * matching sub-parser for each incoming URI.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.market

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser

class MarketMainParser : BaseDeepLinkParser() {

    /**
     * Built lazily, so the home and shoplist sub-parsers are created only when the first market
     * link arrives.
     */
    private val marketBuDeepLinkParserMap by lazy {
        val map = hashMapOf<String, BaseDeepLinkParser>()
        registerDeepLinkParser(map, MarketHomeParser())
        registerDeepLinkParser(map, MarketGroupListParser())
    }

    override fun getProtocolName(): String {
        return "market"
    }

    override fun parse(uri: Uri, extendMap: Map<String, Any?>?) {
        parseBusinessDeepLink(marketBuDeepLinkParserMap, uri, extendMap)
    }
}
