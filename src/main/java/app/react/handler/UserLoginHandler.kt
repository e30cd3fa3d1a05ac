/*
 * Answers a login request from React Native. If the user is already logged in, the login response
 * is returned at once. Otherwise the handler opens the login activity, registers with the host,
 * and returns null. The reply is then sent from onActivityResult, based on whether the user is
 * logged in at that moment.
 */
package app.react.handler

import android.content.Intent
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

/**
 * RN 请求原生登录：已登录直接返回结果，否则跳转登录页，登录页返回后回传结果。
 */
class UserLoginHandler : BaseNativeHandler() {

    /**
     * Remembers which request to answer once the login screen returns; a later call to handle
     * overwrites it, so only the latest request is answered.
     */
    private var actionCode = ""

    override fun getActionCode(): String = "user/login"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        actionCode = protocolModel.actionCode
        if (LoginManager.getInstance().isLoggedIn) {
            return buildLoginResponse()
        }
        // Navigation happens before registration; the deferred reply depends on onActivityResult
        // reaching this handler.
        navigateTo("/app/ui/account/login/main/LoginActivity", LoginViewParams())
        registerWithHost()
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are ignored; only the login state after returning decides
        // between the login response and failure code 2.
        val response = if (LoginManager.getInstance().isLoggedIn) {
            buildLoginResponse()
        } else {
            BaseNativeResponseModel(2)
        }
        sendResponse(actionCode, response)
    }
}
