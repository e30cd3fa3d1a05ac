/*
 * Turns a couponAddOnItems deep link into the make-up favor page. The params query value is
 * URL-decoded, then base64-decoded, then read as JSON into FreshCouponBean. MakeUpFavorViewParams
 * wraps that bean for go.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh

import android.net.Uri
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity.MakeUpFavorViewParams
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BaseFreshDeepLinkParser
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

class MakeUpFavorParser : BaseFreshDeepLinkParser() {

    companion object {
        const val PROTOCOL_NAME = "couponAddOnItems"
        const val KEY_PARAMS = "params"
    }

    override fun getProtocolName(): String {
        return PROTOCOL_NAME
    }

    override fun parseFresh(uri: Uri, map: Map<String?, Any?>?) {
        val params =
            UriUtils.getQueryParamValue(uri.toString(), KEY_PARAMS)
                .let {
                    // URL decoding comes first because the base64 text travels inside a query
                    // string; reversing the steps would base64-decode text that is still escaped.
                    CodecUtils.base64Decode(CodecUtils.urlDecode(it))
                }
        val freshCouponBean = JsonUtils.fromJson(params, FreshCouponBean::class.java)
        // JSON that yields no bean leads to no navigation at all.
        if (freshCouponBean != null) {
            go("/app/ui/fresh/cart/makeup/favor/MakeUpFavorActivity", MakeUpFavorViewParams(freshCouponBean))
        }
    }

    override fun needOpenBeldeNiaPage(): Boolean {
        return true
    }

}
