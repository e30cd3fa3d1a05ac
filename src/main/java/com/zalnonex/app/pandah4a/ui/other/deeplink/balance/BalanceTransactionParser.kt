/*
 * Opens the balance trading list for a matching link, ignoring both the URI and the data map
 * because no parameters are passed.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.balance

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser

/**
 *   balance transaction parser
 */
class BalanceTransactionParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "balancetransaction"
    }

    override fun parse(uri: Uri, data: Map<String, Any>?) {
        go("/app/ui/account/balance/trading/list/BalanceTradingListActivity")
    }
}
