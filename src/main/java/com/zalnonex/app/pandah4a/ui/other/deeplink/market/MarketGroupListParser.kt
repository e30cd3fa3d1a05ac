/*
 * Handles the shoplist deep link by reading groupSn and title from the query string and opening
 * the market group screen with both values.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.market

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.market.list.entity.MarketGroupViewParams
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 * Desc: 指定业务下的商店列表
 */
class MarketGroupListParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "shoplist"
    }

    override fun parse(uri: Uri, extendMap: Map<String, Any?>?) {
        // Both lookups are passed on unchecked, so a link missing either parameter still navigates
        // with whatever the lookup returned.
        val groupSn = UriUtils.getQueryParamValue(uri.toString(), "groupSn")
        val title = UriUtils.getQueryParamValue(uri.toString(), "title")
        go("/app/ui/market/list/MarketGroupActivity", MarketGroupViewParams(groupSn, title))
    }
}
