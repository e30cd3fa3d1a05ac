/*
 * Turns a tracking request from React Native into a log report. The params JSON is converted into
 * a TrackEventRNParamsModel. The event name is then sent through LogReporter, together with the
 * parameter map when that map has entries.
 */
package app.react.handler

import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.TrackEventRNParamsModel
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.MapUtils

class TrackEventHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "tracking/sendSLS"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val model = AppStartupHelper.jsonToObject(
            protocolModel.params,
            TrackEventRNParamsModel::class.java
        )
        // When conversion yields null, nothing is logged, yet the bridge still gets a success
        // response.
        if (model != null) {
            // An empty or absent parameter map falls back to a content-only report carrying just
            // the event name.
            if (MapUtils.isNotEmpty(model.params)) {
                LogReporter.getInstance().infoWithParams(model.eventName, model.params)
            } else {
                LogReporter.getInstance().infoWithContent(model.eventName)
            }
        }
        return successResponse()
    }
}
