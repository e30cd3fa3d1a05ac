/*
 * Handles the renew-click action by posting a task to the background executor and answering
 * success at once. The task calls resetActionFlag on the current host, but only when that host is
 * a MemberCenterActivity.
 */
package app.react.handler

import com.zalnonex.app.pandah4a.ui.account.member.center.MemberCenterActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import scheduler.TaskScheduler

class MemberRenewClickHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "member/memberRenewClick"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        // The host is looked up when the task runs, not when handle is called.
        TaskScheduler.BackgroundExecutor.getInstance().post { showRenewDialog() }
        return successResponse()
    }

    private fun showRenewDialog() {
        (currentHostActivity() as? MemberCenterActivity)?.resetActionFlag()
    }
}
