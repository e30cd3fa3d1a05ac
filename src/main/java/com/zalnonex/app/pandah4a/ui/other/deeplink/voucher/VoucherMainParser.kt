/*
 * Handles the voucher deep link by dispatching to sub-parsers for search, goodsDetail and
 * shopDetail. parseBusinessDeepLink selects among them for each URI.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.voucher

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser

class VoucherMainParser : BaseDeepLinkParser() {

    /**
     * Sub-parsers are instantiated only once, on the first voucher link.
     */
    private val voucherBuDeepLinkParserMap by lazy {
        val map = hashMapOf<String, BaseDeepLinkParser>()
        registerDeepLinkParser(map, VoucherSearchParser())
        registerDeepLinkParser(map, VoucherGoodsDetailParser())
        registerDeepLinkParser(map, VoucherShopDetailParser())
    }

    override fun getProtocolName(): String {
        return "voucher"
    }

    override fun parse(uri: Uri, extendMap: Map<String, Any?>?) {
        parseBusinessDeepLink(voucherBuDeepLinkParserMap, uri, extendMap)
    }
}
