/*
 * Handles the exchangeredpacket deep link by reading convertCode and tipCopy from the query string
 * and handing both to RedPacketHelper.openExchangeRed. Unlike most parsers here, it does not call
 * go itself.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 * exchange red packet taken parser
 *
 */
class ExchangeRedParser : BaseDeepLinkParser() {
    override fun getProtocolName(): String {
        return "exchangeredpacket"
    }

    override fun parse(uri: Uri, intent: MutableMap<String, Any>?) {
        val convertCode = UriUtils.getQueryParamValue(uri.toString(), "convertCode")
        val tipCopy = UriUtils.getQueryParamValue(uri.toString(), "tipCopy")
        RedPacketHelper.openExchangeRed(convertCode = convertCode,
            tips = tipCopy)
    }

}
