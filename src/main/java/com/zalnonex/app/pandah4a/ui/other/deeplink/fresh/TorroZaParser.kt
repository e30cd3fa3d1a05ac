/*
 * Opens the TorroZa details page for the specialTopicId and title carried in a torroZaDetail deep
 * link.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh

import android.net.Uri
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.TorroZaViewParams
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BaseFreshDeepLinkParser
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

class TorroZaParser : BaseFreshDeepLinkParser() {
    override fun getProtocolName(): String {
        return "torroZaDetail"
    }

    override fun parseFresh(uri: Uri, map: Map<String?, Any?>?) {
        val specialTopicId =
            UriUtils.getQueryParamValue(uri.toString(), "specialTopicId")
                .let {
                    // Any value that isNumeric rejects is replaced by "0" before parseLong, so
                    // specialTopicId=abc yields 0 and specialTopicId=12 yields 12.
                    if (NumberUtils.isNumeric(it)) it else "0"
                }
        val title =
            UriUtils.getQueryParamValue(uri.toString(), "title")
        val params = TorroZaViewParams(NumberUtils.parseLong(specialTopicId), title)
        go("/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity", params)
    }

    override fun needOpenBeldeNiaPage(): Boolean {
        return true
    }

}
