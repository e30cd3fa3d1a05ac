/*
 * Handles the easechat deep link: it reads a conversation id and a numeric conversation type from
 * the query string and opens the chat window, but only once the IM SDK reports that it is
 * initialized.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils
import app.chat.notify.ImManager

/**
 * ChatWindowParser
 *
 */
class ChatWindowParser : BaseDeepLinkParser() {
    override fun getProtocolName(): String {
        return "easechat"
    }

    override fun parse(uri: Uri, intent: Map<String, Any>?) {
        val conversationId = UriUtils.getQueryParamValue(uri.toString(), "conversationId")
        val conversationType = NumberUtils.parseInt(
            UriUtils.getQueryParamValue(
                uri.toString(),
                "conversationType"
            )
        )

        // When the SDK is not initialized the link is dropped: parse returns without navigating
        // and keeps nothing for later.
        if (ImManager.isSdkInitialized()) {
            go(
                "/app/ui/other/im/main/ChatWindowActivity",
                ChatWindowViewParams().apply {
                    this.conversationId = conversationId
                    chatType = conversationType
                }
            )
        }
    }
}
