/*
 * Sends URLs that match the global overseas advertising whitelist to the system browser. intercept
 * stores the last URL it checked, so process must follow the intercept call for the same URL.
 */
package com.zalnonex.app.pandah4a.base.common.webview.intercepts

import android.app.Activity
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager
import com.ixrotix.panda.android.lib.tool.ToolIntent

/**
 * 处理海外广告白名单
 */
class ForeignBusinessIntercept : IWebUrlIntercept {

    private var loadUrl: String? = null

    override fun intercept(loadUrl: String): Boolean {
        this.loadUrl = loadUrl
        // A null whitelist means no URL matches, and every URL is stored even when it does not
        // match.
        return BaseMemoryDataManager.foreignAdvertiseWhiteList?.any { loadUrl.startsWith(it) } ?: false
    }

    override fun process(activity: Activity) {
        loadUrl?.let {
            ToolIntent.jumpToSystemBrowser(activity, it)
        }

    }
}
