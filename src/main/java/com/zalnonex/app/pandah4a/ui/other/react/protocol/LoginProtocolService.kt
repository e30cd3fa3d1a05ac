/*
 * Answers the "user/login" request from the React Native side. If a token is already present, it
 * replies at once with user info. Otherwise it opens the login page, registers for the activity
 * result and returns null, and the reply comes later from onActivityResult: user info once logged
 * in, else an error reply.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import android.content.Intent

import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class LoginProtocolService : BaseRNProtocolService() {

    /**
     * Action code of the latest request, used to address the delayed reply; a newer request
     * overwrites it.
     */
    private var actionCode = ""

    override fun getServiceKey(): String {
        return "user/login"
    }

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        actionCode = protocolModel.actionCode
        if (UserManager.getInstance().hasToken()) {
            return createUserInfoResponseModel()
        }
        go("/app/ui/account/login/main/LoginActivity", LoginViewParams())
        registerCallback2Activity()
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (UserManager.getInstance().hasToken()) {
            doCallBack(actionCode, createUserInfoResponseModel())
        } else {
            doCallBack(actionCode, BaseNativeResponseModel(BaseNativeResponseModel.RN_RESPONSE_TIP_ERROR))
        }
    }


}
