/*
 * Handles the home deep link, which is registered under the market parser. It opens the market
 * main screen with default view params and ignores the URI content.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.market

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.market.main.entity.MarketMainViewParams

class MarketHomeParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "home"
    }

    override fun parse(uri: Uri, extendMap: Map<String, Any?>?) {
        go("/app/ui/market/main/MarketMainActivity", MarketMainViewParams())
    }
}
