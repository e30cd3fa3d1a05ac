/*
 * Handles the nfcLoading deep link. It takes the tag id from the query, logs a launch event and
 * asks the shop API to map that id to a shop deep link. On success it hands that link to the top
 * page. Analytics depend on the activity currently on top of the stack.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.other

import android.net.Uri
import app.qualalix.AppPreferences
import app.flags.ActivityStack
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.other.deeplink.other.entity.ShopDeepLinkBean
import com.ixrotix.panda.android.lib.tool.UriUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import net.jalvovia.RequestHelper
import shop.api.ShopApi

class NfcLoadingParser : BaseDeepLinkParser() {


    override fun getProtocolName(): String {
        return "nfcLoading"
    }

    override fun parse(uri: Uri, extendMap: Map<String, Any?>?) {
        val nfcId = UriUtils.getQueryParamValue(uri.toString(), "id")
        // Sent before the request, with success left null, so the launch is logged even if the
        // lookup later fails.
        sendEvent("nfc_launch", nfcId)
        RequestHelper.dispatch(ShopApi.loadShopByNfc(nfcId))
            .subscribe(object : SimpleObserver<ShopDeepLinkBean>() {
                override fun onLastCall(isSuccess: Boolean, result: ShopDeepLinkBean?, throwable: Throwable?) {
                    super.onLastCall(isSuccess, result, throwable)
                    // Records true only when a result arrived and its isLogicOk flag is true. A
                    // null result records false.
                    sendEvent("nfc_shopcode_transform", nfcId, result?.isLogicOk == true)
                }

                override fun onSuccess(t: ShopDeepLinkBean) {
                    // An empty shopDeeplink in the response ends the flow without navigating
                    // anywhere.
                    if (t.shopDeeplink.hasContent()) {
                        WebProtocolUtils.callTopPage(t.shopDeeplink)
                    }
                }
            })
    }

    private fun sendEvent(event: String, nfcId: String?, success: Boolean? = null) {
        val topMvvmActivity = ActivityStack.getInstance().topMvvmActivity
        // Events are dropped unless isGranted is true and the top activity is a
        // BaseAnalyticsActivity.
        if (AppPreferences.getInstance().isGranted() && topMvvmActivity is BaseAnalyticsActivity) {
            topMvvmActivity.analy.trackEvent(event) {
                it.put("shop_code", nfcId)
                it.put("success_ornot", success)
            }
        }
    }

}
