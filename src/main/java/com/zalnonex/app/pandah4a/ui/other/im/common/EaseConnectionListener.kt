/*
 * Listens to the IM connection and replaces the IM token when the SDK reports it is about to
 * expire. The chain runs from onTokenWillExpire through requestTokenWithHandler to
 * requestToken4Num, then either renews the token or schedules one more delayed attempt.
 */
package com.zalnonex.app.pandah4a.ui.other.im.common

import app.chat.notify.ImManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.other.common.api.IHelpCenterApi
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.ImTokenDataBean
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import com.hyphenate.EMConnectionListener

class EaseConnectionListener : EMConnectionListener {

    override fun onConnected() {
    }

    override fun onDisconnected(errorCode: Int) {
    }

    override fun onTokenWillExpire() {
        // token 即将过期，重新获取
        requestTokenWithHandler(1)
    }

    /**
     * 延迟请求 token，重试请求最多2次
     */
    private fun requestTokenWithHandler(requestNum: Int) {
        // The delay grows with the attempt number: attempt 1 runs at once and attempt 2 after 500
        // ms.
        MainHandler.get().postDelayed((requestNum - 1) * 500L) {
            requestToken4Num(requestNum)
        }
    }

    private fun requestToken4Num(requestNum: Int) {
        // Attempt 3 stops here because it exceeds the limit of 2, so at most two requests are
        // made; a logged-out user ends the chain at any attempt.
        if (!UserManager.getInstance().hasToken() || requestNum > REQUEST_TOKEN_MAX_COUNT) {
            return
        }

        Http.postBody(IHelpCenterApi.requestImToken())
            .subscribe(object : NoToastNetObserver<ImTokenDataBean>() {
                override fun onLastCall(
                    isErrorCall: Boolean,
                    bean: ImTokenDataBean?,
                    e: Throwable?
                ) {
                    // onLastCall runs for both success and error, so a failed request and a reply
                    // with an empty token both lead to the next attempt.
                    if (ToolText.isNotEmpty2(bean?.imToken)) {
                        bean?.imToken?.let { refreshToken(it) }
                    } else {
                        requestTokenWithHandler(requestNum + 1)
                    }
                }

            })
    }

    private fun refreshToken(imToken: String) {
        // These conditions are checked when the reply arrives, so logging out during the request
        // prevents the renewal.
        if (!(ImManager.isSdkInitialized() && UserManager.getInstance().hasToken())) {
            return
        }

        ImManager.getClient()?.renewToken(imToken)
    }


    companion object {
        private const val REQUEST_TOKEN_MAX_COUNT = 2
    }

}
