/*
 * Handles the localLifeMap deep link by opening the group store list screen. It reads nothing from
 * the URI or the protocol map.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.home

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser

class LocalLifeMapParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "localLifeMap"
    }

    override fun parse(uri: Uri, protocolMap: Map<String, Any?>?) {
        go("/app/ui/group/storelist/GroupStoreListActivity")
    }

}
