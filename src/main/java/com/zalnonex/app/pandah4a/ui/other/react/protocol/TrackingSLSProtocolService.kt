/*
 * Handles "tracking/sendSLS" by writing an info log through TecLog under the event name. The
 * params map is added only when it is non-empty. A plain response is returned whether or not the
 * params parse.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.TrackEventRNParamsModel
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.ixrotix.panda.android.lib.tool.ToolMap

class TrackingSLSProtocolService : BaseRNProtocolService() {

    override fun getServiceKey(): String {
        return "tracking/sendSLS"
    }

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        val paramsModel = BusinessCommon.parseObject(
            protocolModel.params, TrackEventRNParamsModel::class.java
        )

        paramsModel?.let {
            // An empty or missing params map logs the event name alone.
            if (ToolMap.isNotEmpty2(paramsModel.params)) {
                TecLog.ins.i(paramsModel.eventName, paramsModel.params)
            } else {
                TecLog.ins.i(paramsModel.eventName)
            }
        }

        return createRNResponseModel()
    }
}
