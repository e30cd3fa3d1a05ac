/*
 * Starts the Facebook SDK and posts any deferred app link target URI, as a string, to the global
 * event_key_lazy_deep_link live data. The Chinese market package skips all of this.
 */
package com.zalnonex.app.pandah4a.manager

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt

object FacebookManager {

    fun init(context: Context) {
        // 国内市场包不初始化fb
        if (ToolAppExt.isPublishChineseMarket4HungryPanda()) {
            return
        }
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        // postValue is used because the callback may run off the main thread. A null result or a
        // null URI posts nothing.
        AppLinkData.fetchDeferredAppLinkData(context) {
            it?.targetUri?.let { uri ->
                GlobalLiveDataManager.getInstance()
                    .with("event_key_lazy_deep_link", String::class.java)
                    .postValue(uri.toString())
            }
        }
    }
}
