/*
 * Handles the memberbuyrecord deep link by opening the member purchase record screen without
 * taking any parameters from the URI.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser

/**
 * Jump to member purchase record
 */
class MemberBuyRecordParser : BaseDeepLinkParser() {
    override fun getProtocolName(): String {
        return "memberbuyrecord"
    }

    override fun parse(uri: Uri, intent: Map<String, Any>?) {
        go("/app/ui/account/member/record/MemberBuyRecordActivity")
    }
}
