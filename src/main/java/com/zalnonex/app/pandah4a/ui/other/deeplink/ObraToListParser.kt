/*
 * Handles the redpacketavailablemerchants deep link: it reads a send record serial number, a push
 * type and a red packet id from the query string. It records a click event and then opens the list
 * screen with the serial number and the push type. Tracking depends on the current top activity
 * and a stored grant flag, while navigation happens either way.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink

import android.net.Uri
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.ObraToListViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.UriUtils
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.advert.AppStartupHelper
import app.qualalix.AppPreferences
import app.flags.ActivityStack

/**
 * Url red store list parser
 */
class ObraToListParser : BaseDeepLinkParser() {

    override fun getProtocolName(): String {
        return "redpacketavailablemerchants"
    }

    override fun parse(uri: Uri, intent: Map<String, Any>?) {
        val sendRecordSn = UriUtils.getQueryParamValue(uri.toString(), "sendRecordSn")
        val pushTypeStr = UriUtils.getQueryParamValue(uri.toString(), "pushType")
        // A missing or empty pushType defaults to 0 without calling parseInt; any other value is
        // parsed as an integer.
        val pushType = if (isNullOrEmpty(pushTypeStr)) {
            0
        } else {
            NumberUtils.parseInt(pushTypeStr)
        }

        val redPacketIdStr = UriUtils.getQueryParamValue(uri.toString(), "redPacketId")
        // Uses the same default rule as pushType, so an absent redPacketId becomes 0; the id is
        // used only for the analytics event.
        val redPacketId = if (isNullOrEmpty(redPacketIdStr)) {
            0
        } else {
            NumberUtils.parseInt(redPacketIdStr)
        }

        // The event is sent before go, so sendEvent looks up the top activity before this parser
        // starts the list screen.
        sendEvent(pushType, redPacketId)

        go("/app/ui/account/red/store/ObraToListActivity", ObraToListViewParams(sendRecordSn, pushType))
    }

    private fun sendEvent(pushType: Int, redPacketId: Int) {
        val topActivity = ActivityStack.getInstance().getTopMvvmActivity()
        // The event is tracked only when AppPreferences reports the grant flag as set and the top
        // MVVM activity is a BaseAnalyticsActivity; otherwise the method returns without tracking.
        if (AppPreferences.getInstance().isGranted() && topActivity is BaseAnalyticsActivity) {
            topActivity.getAnaly().trackEvent("recommend_push_red_click") {
                // The push type is reported as its entry channel name from AppStartupHelper, not
                // as the raw number.
                it.put(
                    "coupon_discount_id", redPacketId
                ).put(
                    "push_type_str",
                    AppStartupHelper.getEntryChannelName(pushType)
                ).put(
                    "range_of_application_str",
                    "\u591a\u5e97\u94fa"
                )
            }
        }
    }
}
