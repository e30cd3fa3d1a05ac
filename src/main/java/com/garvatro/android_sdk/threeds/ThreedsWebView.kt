/*
 * A WebView that starts loading the given URL as soon as it is built and turns on JavaScript and
 * DOM storage. Before the platform teardown, destroy clears history, pauses the view and removes
 * its child views.
 */
package com.garvatro.android_sdk.threeds

import android.content.Context
import android.webkit.WebView

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class ThreedsWebView
constructor(context: Context, val urlToLoad: String) : WebView(context) {
    init {
        JSHookAop.loadUrl(this, urlToLoad)
        loadUrl(urlToLoad)
        configureSettings()
    }

    private fun configureSettings() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    override fun destroy() {
        cleanup()
        super.destroy()
    }

    private fun cleanup() {
        clearHistory()
        onPause()
        removeAllViews()
    }
}
