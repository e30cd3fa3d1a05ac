/*
 * Handles "tracking/triggerPv". When the attached view is a NormalReactActivity, it sends a page
 * view event with the parsed params and replies with the page's root spm and pv id. If parsing
 * fails, the view is another type, or sendPvEvent returns null, a plain response is returned
 * instead.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.PageViewTrackNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class TrackTriggerPvProtocolService : BaseRNProtocolService() {

    override fun getServiceKey(): String {
        return "tracking/triggerPv"
    }

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        val paramsModel = BusinessCommon.parseObject(
            protocolModel.params, PvTrackParamsModel::class.java
        )

        paramsModel?.let {
            val normalReactActivity = baseView as? NormalReactActivity
            normalReactActivity?.let {
                val page = it.triggerPvH5Track(paramsModel, paramsModel.extraMes)
                page?.let { page ->
                    return PageViewTrackNativeResponseModel().apply {
                        spm = page.spm
                        pvId= page.pvId
                    }
                }

            }
        }

        return createRNResponseModel()

    }
}
