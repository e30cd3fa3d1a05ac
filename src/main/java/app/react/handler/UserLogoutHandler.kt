/*
 * Handles a logout request from React Native. It shows the logout message on the host's message
 * box when a host exists, then calls logout(true) and answers success.
 */
package app.react.handler

import app.flags.LoginManager
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class UserLogoutHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "user/logout"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        // The message is shown before logging out; with no host activity the message is skipped,
        // but logout still runs.
        currentHostActivity()?.msgBox?.showMessageRes(StringIds.logout)

        LoginManager.getInstance().logout(true)
        return successResponse()
    }
}
