/*
 * Handles "user/logout": shows the logout message on the attached view, if any, logs the user out
 * through UserManager and replies at once with a plain response.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class LogoutProtocolService : BaseRNProtocolService() {

    override fun getServiceKey(): String {
        return "user/logout"
    }

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        baseView?.msgBox?.showMsg(R.string.logout)
        UserManager.getInstance().logout(true)
        return createRNResponseModel()
    }
}
