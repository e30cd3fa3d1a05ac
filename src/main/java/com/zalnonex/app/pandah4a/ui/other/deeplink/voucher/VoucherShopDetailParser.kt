/*
 * Handles the shopDetail deep link by reading shopId and showPayOrder from the query, normalising
 * both, and opening the group store detail screen with them.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.voucher

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

/**
 * 跳转团购商店详情
 */
class VoucherShopDetailParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "shopDetail"
    }

    override fun parse(uri: Uri, extendMap: Map<String, Any?>?) {

        val shopId = UriUtils.getQueryParamValue(uri.toString(), "shopId")
        // A non-numeric shopId is replaced with "0" before parsing. So shopId=abc gives storeId 0,
        // while shopId=42 gives 42.
        val storeId = NumberUtils.parseLong(if (NumberUtils.isNumeric(shopId)) shopId else "0")

        val showPayOrderValue = UriUtils.getQueryParamValue(uri.toString(), "showPayOrder")
        // A missing or empty value gives false. Otherwise only a value that parses to 1 gives
        // true, so showPayOrder=1 is true and showPayOrder=2 is false.
        val showPayOrder = if (showPayOrderValue.isNullOrEmpty()) false else NumberUtils.parseInt(showPayOrderValue) == 1

        val viewParams = GroupStoreViewParams()
        viewParams.storeId = storeId
        viewParams.isShowPayOrder = showPayOrder
        go("/app/ui/group/store/GroupStoreDetailActivity", viewParams)
    }

}
