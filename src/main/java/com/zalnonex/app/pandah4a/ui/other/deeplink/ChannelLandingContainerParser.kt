/*
 * Handles the topicchannel deep link by reading channelId from the query string as a long and
 * opening the channel landing container screen, passing the id through the view params
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelLandingContainerViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

/**
 * Jump to the channel landing container page
 *
 */
class ChannelLandingContainerParser : BaseDeepLinkParser() {
    override fun getProtocolName(): String {
        return "topicchannel"
    }

    override fun parse(uri: Uri, intent: MutableMap<String, Any>?) {
        // The channel id is parsed with parseLong rather than parseInt, and it is not validated
        // before navigation.
        val channelId = NumberUtils.parseLong(
            UriUtils.getQueryParamValue(
                uri.toString(),
                "channelId"
            )
        )

        go("/app/ui/sale/channel/container/ChannelLandingContainerActivity", ChannelLandingContainerViewParams(channelId))
    }
}
