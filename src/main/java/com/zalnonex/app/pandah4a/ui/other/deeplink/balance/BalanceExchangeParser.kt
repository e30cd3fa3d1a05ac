/*
 * Routes a gift card exchange link to the gift card screen, forwarding its agreementCode query
 * parameter.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.balance

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.account.giftcard.entity.GiftCardViewParams
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 *
 *  gift card exchange parser
 */
class BalanceExchangeParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "giftcardexchange"
    }

    override fun parse(uri: Uri, data: Map<String, Any>?) {

        // The code goes to GiftCardViewParams unchanged, and the data map is ignored.
        val agreementCode = UriUtils.getQueryParamValue(uri.toString(), "agreementCode")

        go("/app/ui/account/giftcard/GiftCardActivity", GiftCardViewParams(agreementCode))
    }
}
