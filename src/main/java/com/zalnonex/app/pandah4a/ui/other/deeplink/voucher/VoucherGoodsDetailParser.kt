/*
 * Handles the goodsDetail deep link. It builds group voucher detail params from goodsId, shopId
 * and hiddenTopTab, then opens the voucher detail container.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.voucher

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

class VoucherGoodsDetailParser : BaseDeepLinkParser() {

    companion object {
        /**
         * The hiddenTopTab value that switches the jump-in type.
         */
        private const val NO_TAB = "1"
    }

    override fun getProtocolName(): String {
        return "goodsDetail"
    }

    override fun parse(uri: Uri, extendMap: Map<String, Any?>?) {
        val uriStr = uri.toString()
        val goodsId = UriUtils.getQueryParamValue(uriStr, "goodsId")
        // shopId is converted to a Long through NumberUtils.parseLong, while goodsId stays a
        // string.
        val shopId = NumberUtils.parseLong(UriUtils.getQueryParamValue(uriStr, "shopId"))
        // The jump-in type defaults to 1. For example, hiddenTopTab=1 changes it to 4, while
        // hiddenTopTab=0 or a missing parameter keeps 1.
        var jumpInType = 1
        val hiddenTopTab = UriUtils.getQueryParamValue(uriStr, "hiddenTopTab")
        if (NO_TAB == hiddenTopTab) {
            jumpInType = 4
        }
        val params = GroupVoucherDetailViewParams.Builder(goodsId).setShopId(shopId).setJumpInType(jumpInType).builder()
        go("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity", params)

    }

}
