/*
 * Handles the web page's "user/logout" bridge call by asking the presenter to log out, but only
 * while a user is logged in.
 */
package app.webview.protocol

import android.webkit.WebView
import bridge.H5Handler
import bridge.WebViewHandler
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.flags.LoginManager

/**
 * 退出登录
 */
class LogoutProtocol(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
    WebViewHandler(baseView, webView, protocolAction) {
	override fun getProtocolName(): String {
        return "user/logout"
    }

    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>
    ): BaseH5ResponseModel {
        // Without a logged-in user, nothing is sent ahead and the presenter is not called.
        if (!LoginManager.getInstance().isLoggedIn) {
            return BaseH5ResponseModel(false)
        }
        // The success reply with code 1 goes out through sendResponse right after logout starts;
        // the returned model is built with false in both branches.
        presenter.onLogout()
        sendResponse(BaseH5ResponseModel(1))
        return BaseH5ResponseModel(false)
    }

    companion object
}
