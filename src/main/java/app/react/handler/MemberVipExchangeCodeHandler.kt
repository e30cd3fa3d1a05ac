/*
 * Handles member/memberVipExchangeCode by opening the VIP convert dialog on the current host when
 * it is a MemberCenterActivity; any other host or no host is skipped, and success is returned
 * either way.
 */
package app.react.handler

import com.zalnonex.app.pandah4a.ui.account.member.center.MemberCenterActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class MemberVipExchangeCodeHandler : BaseNativeHandler() {
    override fun getActionCode(): String = "member/memberVipExchangeCode"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        (currentHostActivity() as? MemberCenterActivity)?.openVipConvertDialog()
        return successResponse()
    }
}
