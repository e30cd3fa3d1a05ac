/*
 * Handles the deep link named by GROUP_CHECKOUT_STORE_DEEPLINK_PROTOCOL by opening the group store
 * list screen; query parameters are ignored.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser

class GroupCheckoutStoreParser : BaseDeepLinkParser() {
    companion object {
        /**
         * Returned by getProtocolName; as a public const it can also be read from outside the
         * class.
         */
        const val GROUP_CHECKOUT_STORE_DEEPLINK_PROTOCOL = "cashrebatemechant"
    }

    override fun getProtocolName(): String {
        return GROUP_CHECKOUT_STORE_DEEPLINK_PROTOCOL
    }

    override fun parse(uri: Uri, intent: Map<String, Any>?) {
        go("/app/ui/group/storelist/GroupStoreListActivity")
    }
}
