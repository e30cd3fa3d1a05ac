/*
 * Reads the voucherOrderSn query parameter from the incoming link and routes to the voucher order
 * detail screen with that value, passing false as the second view parameter.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 * deep linker for Voucher Order Detail
 */
class VoucherOrderDetailParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "voucherOrderDetail"
    }

    override fun parse(uri: Uri, data: Map<String, Any>?) {
        // The order number is passed on as read, with no check here for a missing or empty value.
        val voucherOrderSn = UriUtils.getQueryParamValue(uri.toString(), "voucherOrderSn")
        go("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity", VoucherOrderDetailViewParams(voucherOrderSn, false))
    }
}
