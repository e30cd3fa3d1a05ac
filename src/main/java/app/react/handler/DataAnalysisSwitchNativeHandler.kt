/*
 * Tells React Native whether analytics tracking may run. The response carries success 1, and
 * enabled is 1 when the tracker reports consent and 0 otherwise. It only reads state.
 */
package app.react.handler

import app.shortcut.AppsFlyerTracker
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.DataAnalysisSwitchNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class DataAnalysisSwitchNativeHandler : BaseNativeHandler() {
    override fun getActionCode(): String = "reactNative/getDataAnalysisSwitch"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        return DataAnalysisSwitchNativeResponseModel().apply {
            success = 1
            enabled = if (AppsFlyerTracker.getInstance().hasConsent()) 1 else 0
        }
    }
}
