/*
 * Handles the requestrefund deep link by reading the order serial number and the order type from
 * the query string. It opens the refund-creation screen with them, folding the raw order type into
 * a refund order type first.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.CreateRefundOrderViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 * Url Refund parser
 *
 */
class ApplyRefundParser : BaseDeepLinkParser() {
    /**
     * Order types 2 and 3 pass through unchanged and every other value maps to 1, so 0, 1 and 7
     * all become refund type 1.
     */
    private fun getRefundOrderType(orderType: Int): Int {
        return when (orderType) {
            2 -> {
                2
            }
            3 -> {
                3
            }
            else -> {
                1
            }
        }
    }

    override fun getProtocolName(): String {
        return "requestrefund"
    }

    override fun parse(uri: Uri, intent: Map<String, Any>?) {
        val orderSn = UriUtils.getQueryParamValue(uri.toString(), "orderSn")
        val orderType =
            NumberUtils.parseInt(UriUtils.getQueryParamValue(uri.toString(), "orderType"))
        go(
            "/app/ui/order/refund/create/CreateRefundOrderActivity",
            CreateRefundOrderViewParams().apply {
                this.orderSn = orderSn
                refundOrderType = getRefundOrderType(orderType)
            }
        )
    }
}
