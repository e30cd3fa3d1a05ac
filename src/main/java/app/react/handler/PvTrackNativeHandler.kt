/*
 * Handles the React Native page-view tracking request. When the params parse and the top page is a
 * NormalReactActivity, it triggers a page-view track and returns that track's spm and pvId.
 * Otherwise it answers with plain success.
 */
package app.react.handler

import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.PageViewTrackNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class PvTrackNativeHandler : BaseNativeHandler() {
    override fun getActionCode(): String = "tracking/triggerPv"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val params =
            AppStartupHelper.jsonToObject(protocolModel.params, PvTrackParamsModel::class.java)
        if (null != params) {
            (currentHostActivity() as? NormalReactActivity)?.apply {
                val bean = this.triggerPvH5Track(params, params.extraMes)
                bean?.let {
                    val pvTrackNativeModel = PageViewTrackNativeResponseModel()
                    pvTrackNativeModel.success = 1
                    pvTrackNativeModel.spm = it.spm
                    pvTrackNativeModel.pvId = it.pvId
                    // apply and let are inline, so this return exits handle itself and skips the
                    // plain success response below.
                    return pvTrackNativeModel
                }
            }
        }
        return successResponse()
    }
}
