package com.zalnonex.app.pandah4a.base.common.webview.intercepts

import android.app.Activity
import android.net.Uri
import com.ixrotix.panda.android.lib.tool.ToolDeepLink
import com.ixrotix.panda.android.lib.tool.ToolEncode
import com.ixrotix.panda.android.lib.tool.ToolIntent

/**
 * 发送短信拦截器
 */
class SmsInterceptor : IWebUrlIntercept {

    private var loadUrl: String? = null

    override fun intercept(url: String): Boolean {
        loadUrl = url
        return url.startsWith(SMS_PROTOCOL_PREFIX)
    }

    override fun process(activity: Activity) {
        loadUrl?.takeIf {
            it.contains(SMS_PROTOCOL_PREFIX)
        }?.apply {
            val path = Uri.parse(this)
            val phoneNumber = path.authority
            val content = ToolEncode.decodeUrl(ToolDeepLink.queryParamsValue(this, "body"))
            ToolIntent.jumpToSmsPanel(activity, phoneNumber, content)
        }
    }

    companion object {
        private const val SMS_PROTOCOL_PREFIX = "sms://"
    }
}
