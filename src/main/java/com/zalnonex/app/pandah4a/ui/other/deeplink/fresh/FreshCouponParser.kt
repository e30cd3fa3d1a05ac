/*
 * Routes a coupon deep link to the valid-coupon container page, with an optional tab preselected.
 * Because needOpenBeldeNiaPage returns false, the base parser calls parseFresh right away and
 * never first checks for the fresh main page.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh

import android.net.Uri
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.ValidCouponContainerViewParams
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BaseFreshDeepLinkParser
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 * 优惠券列表有效优惠券tab页面
 **/
class FreshCouponParser : BaseFreshDeepLinkParser() {

    override fun needOpenBeldeNiaPage(): Boolean {
        return false
    }

    override fun getProtocolName(): String {
        return "redPacket"
    }

    override fun parseFresh(uri: Uri, map: Map<String?, Any?>?) {

        val params = ValidCouponContainerViewParams()
        // A blank tab value is dropped here, so tabPosition keeps whatever default the params
        // object has; for tab=2 it becomes 2.
        val typePositionString: String? =
            UriUtils.getQueryParamValue(uri.toString(), "tab").takeIf {
                StringUtils.hasContent(it)

        }
        typePositionString?.let {
            params.tabPosition = NumberUtils.parseInt(it)
        }

        go("/app/ui/fresh/account/coupon/valid/container/ValidCouponContainerActivity", params)
    }
}
