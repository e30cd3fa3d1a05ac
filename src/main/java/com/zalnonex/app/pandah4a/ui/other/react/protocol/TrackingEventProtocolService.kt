/*
 * Handles "tracking/sendEvent" and dispatches on eventType: 1 sends a Sensors event, 2 commits an
 * exposure through ViewTrackerDataCommitImpl, and 3 commits a page view through
 * PageViewCommitImpl. Each path copies only params entries with a non-empty key and a non-null
 * value. Any other event type, or params that fail to parse, sends nothing, and a plain response
 * is returned every time.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.common.tracker.PageViewCommitImpl
import com.zalnonex.app.pandah4a.common.tracker.ViewTrackerDataCommitImpl
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.TrackEventRNParamsModel
import com.ixrotix.panda.android.lib.tool.ToolMap
import com.ixrotix.panda.android.lib.tool.ToolText
import com.tmall.wireless.view.tracker.api.TrackerManager
import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel

import java.util.HashMap

class TrackingEventProtocolService : BaseRNProtocolService() {

    /**
     * Created on first use and reused for every later page view from this service instance.
     */
    private val pvCommitImpl by lazy { PageViewCommitImpl() }

    private val exposureImpl by lazy { ViewTrackerDataCommitImpl() }

    override fun getServiceKey(): String {
        return "tracking/sendEvent"
    }

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel? {
        val paramsModel = BusinessCommon.parseObject(
            protocolModel.params, TrackEventRNParamsModel::class.java
        )

        paramsModel?.let {
            // 1: event, 2: exposure, 3: page view
            when (paramsModel.eventType) {
                1 -> {
                    sendEvent(it)
                }
                2 -> {
                    sendExposure(it)
                }
                3 -> {
                    sendPV(it)
                }
            }
        }
        return createRNResponseModel()
    }





    private fun sendEvent(paramsModel: TrackEventRNParamsModel) {
        // Entries are written into the object the lambda receives and keep their original value
        // types. The page view and exposure paths convert values to strings instead.
        SensorsManager.getInstance().sendEvent(paramsModel.eventName) {
            if (ToolMap.isNotEmpty2(paramsModel.params)) {
                paramsModel.params?.forEach { entry ->
                    if (ToolText.isNotEmpty2(entry.key) && entry.value != null) {
                        it.put(entry.key, entry.value)
                    }
                }
            }
        }
    }

    private fun sendPV(paramsModel: TrackEventRNParamsModel) {

        val paramsMap = mutableMapOf<String, String>()
        if (ToolMap.isNotEmpty2(paramsModel.params)) {
            paramsModel.params?.forEach { entry ->
                if (ToolText.isNotEmpty2(entry.key) && entry.value != null) {
                    paramsMap[entry.key] = entry.value.toString()
                }
            }
        }
        // The string map is passed where a map of nullable values is expected. An empty map is
        // sent when the request has no params.
        pvCommitImpl.commitPageEvent(paramsMap, 0, true)

    }

    private fun sendExposure(paramsModel: TrackEventRNParamsModel) {

        // Common info from the TrackerManager singleton becomes the first argument of the commit.
        val paramsMap = TrackerManager.getInstance().getCommonInfoMap();

        val exposureModel = ExposureModel()
        exposureModel.commonParams =  HashMap<String, Any>()



        val map = HashMap<String, Any>()
        if (ToolMap.isNotEmpty2(paramsModel.params)) {
            paramsModel?.params?.forEach { entry ->
                if (ToolText.isNotEmpty2(entry.key) && entry.value != null) {
                    map[entry.key] = entry.value.toString()
                    // page_name and pv_id also go into commonParams. For example, params
                    // {page_name: "home", x: 1} give segment {page_name: "home", x: "1"} and
                    // commonParams {page_name: "home"}.
                    if(entry.key=="page_name" || entry.key=="pv_id"){
                        exposureModel.commonParams
                            .put(entry.key, entry.value.toString())
                    }
                }
            }
        }
        exposureModel.segment =map
         exposureImpl.commitExposureEvent(paramsMap,exposureModel,0L)
    }

   }
