/*
 * Handles the React Native back request. It reads a page count from the JSON params, then either
 * closes pages on the activity stack or returns to the home container. It always answers success,
 * even when the params fail to parse.
 */
package app.react.handler

import app.advert.AppStartupHelper
import app.flags.ActivityStack
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.BackRNParamsModel

class BackNativeHandler : BaseNativeHandler() {
    override fun getActionCode(): String = "reactNative/back"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val params = AppStartupHelper.jsonToObject(protocolModel.params, BackRNParamsModel::class.java)
        // No count or 1 closes the current page, 0 goes home, otherwise that many pages are closed
        params?.run {
            if (num != null && num?.toInt() != 1 && num?.toInt() != 0) {
                // A count below the stack size closes that many top pages, so 3 with 5 open pages
                // leaves 2. A count equal to or above the stack size goes home instead.
                if (num < ActivityStack.getInstance().activityCount) {
                    ActivityStack.getInstance().finishTopActivities(num)
                } else {
                    if (num >= ActivityStack.getInstance().activityCount) {
                        AppStartupHelper.goHomeContainer(currentHostActivity())
                    } else {
                        currentHostActivity()?.navi?.finish()
                    }
                }
            } else if (num?.toInt() == 0) {
                AppStartupHelper.goHomeContainer(currentHostActivity())
            } else {
                currentHostActivity()?.navi?.finish()
            }
        }

        return successResponse()
    }
}
