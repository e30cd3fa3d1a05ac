/*
 * Builds payment view params from a balance checkstand link and opens the payment screen with
 * them. The channel is fixed, and two numeric query parameters fill the recharge ids.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.balance

import android.net.Uri
import android.text.TextUtils
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 *   balance pay parser
 */
class BalancePayParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "balancecheckstand"
    }

    override fun parse(uri: Uri, data: Map<String, Any>?) {

        val rechargeConfigId = UriUtils.getQueryParamValue(uri.toString(), "rechargeConfigId")
        val paymentViewParams = PaymentViewParams().apply  {
            paymentChannel = 3
            // The isDigitsOnly check guards the parse: rechargeConfigId=42 gives 42, while "42a"
            // falls back to 0.
            this.rechargeConfigId = if (TextUtils.isDigitsOnly(rechargeConfigId)) NumberUtils.parseInt(rechargeConfigId) else 0
            val rechargeId = UriUtils.getQueryParamValue(uri.toString(), "rechargeId")
            // rechargeId follows the same rule but is parsed as a Long into schemeId, with 0L as
            // the fallback.
            schemeId = if (TextUtils.isDigitsOnly(rechargeId)) NumberUtils.parseLong(rechargeId) else 0L
        }

        go(
            "/app/ui/pay/main/PaymentActivity",
            paymentViewParams
        )
    }
}
