/*
 * Handles the plain deeplink protocol with an empty parseFresh. Its only effect is the base
 * parser's hop to store detail when the fresh main page is absent.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh

import android.net.Uri
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BaseFreshDeepLinkParser

class FreshDefaultParser : BaseFreshDeepLinkParser() {
    override fun parseFresh(uri: Uri, map: Map<String?, Any?>?) {
    }

    override fun getProtocolName(): String {
        return "deeplink"
    }

    override fun needOpenBeldeNiaPage(): Boolean {
        return true
    }

}
