/*
 * Answers the React Native user-info request with the base login response: location, the login
 * flag and, when logged in, the account fields.
 */
package app.react.handler

import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class UserInfoNativeHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "user/getUserInfo"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        return buildLoginResponse()
    }
}
