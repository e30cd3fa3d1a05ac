/*
 * Handles the pickupchannel deep link. The outcome depends on a stored preference, not on the URI.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.home

import android.net.Uri
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser

class PickUpChannelParser : BaseDeepLinkParser() {

    companion object {
        /**
         * 自取频道页
         */
        const val PICK_UP_CHANNEL_DEEPLINK_PROTOCOL = "pickupchannel"
    }

    override fun getProtocolName(): String {
        return PICK_UP_CHANNEL_DEEPLINK_PROTOCOL
    }

    override fun parse(uri: Uri, protocolMap: Map<String, Any?>?) {

        // Neither the URI nor the protocol map is read. When isPushEnabled is true, the CalsaTec
        // screen opens. Otherwise no screen opens, and the remember-login preference is only set
        // to true.
        if (AppPreferences.getInstance().isPushEnabled()) {

            go("/app/ui/calsatec/main/CalsaTecActivity")
        } else {
            AppPreferences.getInstance().setRememberLogin(true)
        }
    }

}
