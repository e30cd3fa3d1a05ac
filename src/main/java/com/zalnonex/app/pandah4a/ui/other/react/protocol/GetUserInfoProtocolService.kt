/*
 * Answers user/getUserInfo with the shared user-info model. It carries the local latitude and
 * longitude, plus the login state, token, phone and user id when signed in.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class GetUserInfoProtocolService : BaseRNProtocolService() {
    override fun getServiceKey(): String
        = "user/getUserInfo"

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        return createUserInfoResponseModel()
    }
}
