/*
 * Dispatches fresh protocol deep links to ten BaseFreshDeepLinkParser subclasses, each of which
 * names its protocol through getProtocolName. parse hands the parser map, the uri and the extras
 * to parseBusinessDeepLink.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.FreshCategoryParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.FreshCouponParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.FreshDefaultParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.FreshGoodsDetailParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.FreshHomeParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.FreshRefundDetailParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.FreshWebViewDeepLinkParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.MakeUpFavorParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.TorroZaParser
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.SybeZaDetailsParser

class BeldeNiaParser : BaseDeepLinkParser() {

    companion object {
        const val PROTOCOL_NAME = "fresh"
    }

    override fun getProtocolName(): String {
        return PROTOCOL_NAME
    }

    override fun parse(uri: Uri, extras: Map<String?, Any?>?) {
        parseBusinessDeepLink(freshBuDeepLinkParserMap, uri, extras)
    }

    /**
     * The map is declared below parse but is a lazy delegate, so its initializer runs on the first
     * parse call and the result is reused for every later link. Kotlin's default lazy is
     * synchronized, so concurrent first calls still build it only once.
     */
    private val freshBuDeepLinkParserMap by lazy {
        // A new fresh parser needs its own registerDeepLinkParser call here, because a class that
        // is not listed can never be reached through this map.
        HashMap<String, BaseFreshDeepLinkParser>().apply {
            registerDeepLinkParser(this, FreshCategoryParser())
            registerDeepLinkParser(this, FreshCouponParser())
            registerDeepLinkParser(this, FreshDefaultParser())
            registerDeepLinkParser(this, FreshGoodsDetailParser())
            registerDeepLinkParser(this, FreshHomeParser())
            registerDeepLinkParser(this, FreshRefundDetailParser())
            registerDeepLinkParser(this, FreshWebViewDeepLinkParser())
            registerDeepLinkParser(this, MakeUpFavorParser())
            registerDeepLinkParser(this, TorroZaParser())
            registerDeepLinkParser(this, SybeZaDetailsParser())
        }
    }

}
