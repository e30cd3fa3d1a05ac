/*
 * Handles the cashOrderDetail deep link by reading orderSn from the query string and opening the
 * group checkout order detail screen for that order.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.voucher

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailViewParams
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 * 团购顾客埋单订单详情
 */
class GroupCheckoutOrderDetailParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "cashOrderDetail"
    }

    override fun parse(uri: Uri, extendMap: Map<String, Any?>?) {
        // orderSn is passed on unchecked, so a link without it still opens the detail screen.
        val orderSn = UriUtils.getQueryParamValue(uri.toString(), "orderSn")
        go("/app/ui/order/detail/group/checkout/GroupCheckoutOrderDetailActivity", GroupCheckoutOrderDetailViewParams(orderSn))
    }

}
