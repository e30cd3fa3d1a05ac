/*
 * Turns a cylero link into a trip to the balance setting screen, telling that screen whether a
 * payment password already exists.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.balance

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.account.balance.setting.entity.BalanceCyleRoViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 *   pay setting parser
 */
class BalanceCyleRoParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "cylero"
    }

    /**
     * Only a parsed passwordNotSet of exactly 1 counts as unset, and every other result means set.
     */
    override fun parse(uri: Uri, data: Map<String, Any>?) {

        // passwordNotSet is 1 when no password has been set
        val passwordNotSet =
            NumberUtils.parseInt(UriUtils.getQueryParamValue(uri.toString(), "passwordNotSet")) == 1

        // The screen gets the inverse flag: passwordNotSet=1 passes false, while passwordNotSet=0
        // passes true.
        go(
            "/app/ui/account/balance/setting/BalanceCyleRoActivity", BalanceCyleRoViewParams(!passwordNotSet)
        )
    }
}
