/*
 * Handles member/memberVipBack by triggering the back press of the current host activity, but only
 * when that host is a MemberCenterActivity; with any other host or no host it does nothing and
 * still returns success.
 */
package app.react.handler

import com.zalnonex.app.pandah4a.ui.account.member.center.MemberCenterActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class MemberVipBackHandler : BaseNativeHandler() {
    override fun getActionCode(): String = "member/memberVipBack"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        (currentHostActivity() as? MemberCenterActivity)?.onBackPressedDispatcher?.onBackPressed()
        return successResponse()
    }
}
