/*
 * Handles the pandaUnion deep link and opens the union channel screen. The link may carry a user
 * CD key id, a plain coupon package id and a URL-encoded JSON coupon order payload.
 * parseBuySaveCouponPackage turns that payload into a container of red packet items. When the
 * payload parses, it takes priority and the plain coupon package id sent to the screen is set to
 * 0.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.CreateCouponOrderRequestParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyRedContainerBean
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils
import com.ixrotix.panda.android.lib.tool.hasContent

/**
 * Panda Union Parser
 *
 */
class PandaUnionParser : BaseDeepLinkParser() {
    /**
     * Returns null when the createCouponOrderParams value is empty, when the decoded JSON does not
     * map to CreateCouponOrderRequestParams, or when couponGroupId or redPacketList is missing.
     * Otherwise each list entry becomes one RedItemBean in the same order.
     */
    private fun parseBuySaveCouponPackage(uri: Uri): UnionSaveMoneyRedContainerBean? {
        val value = UriUtils.getQueryParamValue(uri.toString(), KEY_CREATE_COUPON_ORDER_PARAMS)
        if (!hasContent(value)) {
            return null
        }

        val requestParams = JsonUtils.jsonToObject(
            CodecUtils.urlDecode(value),
            CreateCouponOrderRequestParams::class.java
        ) ?: return null

        val couponGroupId = requestParams.couponGroupId ?: return null
        val couponPackageChildList = requestParams.redPacketList ?: return null
        val unionSaveMoneyRedContainer = UnionSaveMoneyRedContainerBean()
        unionSaveMoneyRedContainer.couponPackageId = couponGroupId
        unionSaveMoneyRedContainer.redPacketCouponPackageList =
            couponPackageChildList.map { couponPackageChild ->
                RedItemBean().apply {
                    redPacketSn = couponPackageChild.redPacketSn
                    // Missing child ids and counts default to 0, so an entry carrying only a
                    // redPacketSn still yields an item with id 0 and quantity 0.
                    redPacketId = couponPackageChild.redPacketId ?: 0L
                    quantity = couponPackageChild.num ?: 0
                }
            }
        return unionSaveMoneyRedContainer
    }

    override fun getProtocolName(): String {
        return "pandaUnion"
    }

    override fun parse(uri: Uri, intent: MutableMap<String, Any>?) {
        val userCdKeyId = UriUtils.getQueryParamValue(uri.toString(), "userCdKeyId")
        val couponPackageId = UriUtils.getQueryParamValue(uri.toString(), "couponPackageId")
        val buySaveCouponPackage = parseBuySaveCouponPackage(uri)
        go(
            "/app/ui/sale/union/UnionChannelActivity",
            UnionChannelViewParams().apply {
                swellUserCdKeyId = userCdKeyId
                this.buySaveCouponPackage = buySaveCouponPackage
                // A parsed payload forces 0; failing that, a non-empty couponPackageId is parsed
                // as a long; otherwise the value is 0. For example, couponPackageId=15 with no
                // payload gives 15, but the same link with a valid payload gives 0.
                buySaveCouponPackageId = if (buySaveCouponPackage != null) {
                    0
                } else if (hasContent(couponPackageId)) {
                    NumberUtils.parseLong(couponPackageId)
                } else {
                    0
                }
            }
        )
    }

    companion object {
        /**
         * Query key for the URL-encoded JSON coupon order payload read in
         * parseBuySaveCouponPackage.
         */
        private const val KEY_CREATE_COUPON_ORDER_PARAMS = "createCouponOrderParams"
    }
}
