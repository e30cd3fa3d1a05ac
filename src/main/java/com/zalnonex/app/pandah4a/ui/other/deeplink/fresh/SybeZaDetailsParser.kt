/*
 * Handles the couponAddOnItemsSingle protocol by opening SybeZaDetailsActivity. It uses the same
 * decode chain as the make-up favor parser: the params query value is URL-decoded, then
 * base64-decoded, then parsed as JSON into SybeZaBean. SybeZaDetailsViewParams wraps the bean for
 * go.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh

import android.net.Uri
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaDetailsViewParams
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BaseFreshDeepLinkParser
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

class SybeZaDetailsParser : BaseFreshDeepLinkParser() {

    companion object {
        const val PROTOCOL_NAME = "couponAddOnItemsSingle"
        const val KEY_PARAMS = "params"
    }

    override fun getProtocolName(): String {
        return PROTOCOL_NAME
    }

    override fun parseFresh(uri: Uri, map: Map<String?, Any?>?) {
        val params =
            UriUtils.getQueryParamValue(uri.toString(), KEY_PARAMS)
                .let {
                    // The two decodes undo the link's encoding in reverse order: first the percent
                    // escapes from the query string, then the base64 layer that holds the JSON.
                    CodecUtils.base64Decode(CodecUtils.urlDecode(it))
                }
        val sybeZa = JsonUtils.fromJson(params, SybeZaBean::class.java)
        // Without a bean, parseFresh returns without navigating.
        if (null != sybeZa) {
            go("/app/ui/fresh/account/coupon/product/SybeZaDetailsActivity", SybeZaDetailsViewParams(sybeZa))
        }
    }

    override fun needOpenBeldeNiaPage(): Boolean {
        return true
    }

}
