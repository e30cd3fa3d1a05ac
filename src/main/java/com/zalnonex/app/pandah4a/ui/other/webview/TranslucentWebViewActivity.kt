/*
 * Registers WebViewActivity's behaviour under its own route, with extras set to 1.
 */
package com.zalnonex.app.pandah4a.ui.other.webview

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/ui/other/webview/TranslucentWebViewActivity", extras = 1)
class TranslucentWebViewActivity : WebViewActivity() {

    companion object {
        const val PATH = "/app/ui/other/webview/TranslucentWebViewActivity"
    }
}
