/*
 * Handles the message deep link by opening the message center screen; neither the URI nor the
 * intent map is read.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser

/**
 * Jump to message center page via Deeplink
 *
 */
class MessageParser : BaseDeepLinkParser() {
    override fun getProtocolName(): String {
        return "message"
    }

    override fun parse(uri: Uri, intent: MutableMap<String, Any>?) {
        go("/app/ui/account/message/MessageCenterActivity")
    }
}
