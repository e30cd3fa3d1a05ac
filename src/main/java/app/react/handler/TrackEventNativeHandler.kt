/*
 * Routes React Native tracking requests by eventType. Type 1 sends a named analytics event, 2
 * records an exposure, 3 logs a common event through a lazily created page-view logger, and any
 * other type is ignored. Each path copies the params map and skips blank keys and null values.
 * handle answers success in every case, including when the params fail to parse.
 */
package app.react.handler

import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsParamsJson as EventParamBuilder
import app.tracker2.TrackerConfig
import app.tracking2.ExposureTracker
import app.tracking2.PageViewLogger
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.params.TrackEventRNParamsModel
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel

class TrackEventNativeHandler : BaseNativeHandler() {

    private val batchTracker by lazy { PageViewLogger() }

    private val exposureTracker by lazy { ExposureTracker() }

    private fun sendExposure(params: TrackEventRNParamsModel) {
        val trackerParams = TrackerConfig.getInstance().params
        val model = ExposureModel()
        model.commonParams = HashMap<String, Any>()
        // Each kept entry goes into the segment as a string, and page_name and pv_id also go into
        // commonParams. For example, {page_name: home, pos: 2} gives segment {page_name: "home",
        // pos: "2"} and commonParams {page_name: "home"}.
        val segMap = HashMap<String, Any>()
        if (MapUtils.isNotEmpty(params.params)) {
            for (key in params.params.keys) {
                if (StringUtils.hasContent(key) && params.params[key] != null) {
                    segMap[key] = params.params[key].toString()
                    if ("page_name" == key || "pv_id" == key) {
                        (model.commonParams as HashMap<String, String>)[key] =
                            params.params[key].toString()
                    }
                }
            }
        }
        model.segment = segMap
        exposureTracker.onExposureRecord(trackerParams, model, 0)
    }

    private fun sendCommonEvent(params: TrackEventRNParamsModel) {
        // The LinkedHashMap keeps the keys in the order the params map yields them, and values are
        // turned into strings as in the exposure path.
        val trackParams = LinkedHashMap<String, String>()
        if (MapUtils.isNotEmpty(params.params)) {
            for (key in params.params.keys) {
                if (StringUtils.hasContent(key) && params.params[key] != null) {
                    trackParams[key] = params.params[key].toString()
                }
            }
        }
        batchTracker.trackEvent(trackParams, 0, true)
    }

    private fun dispatchEventWithListener(params: TrackEventRNParamsModel) {
        // The params are filled into the builder that the sender passes to this callback.
        SensorsManager.getInstance().sendEvent(params.eventName) { eventInfoBuilder ->
            fillEventParams(params, eventInfoBuilder)
        }
    }

    private fun fillEventParams(
        params: TrackEventRNParamsModel,
        eventInfoBuilder: EventParamBuilder
    ) {
        if (MapUtils.isNotEmpty(params.params)) {
            for (key in params.params.keys) {
                if (StringUtils.hasContent(key) && params.params[key] != null) {
                    // Unlike the other two paths, this one puts values as they are and does not
                    // turn them into strings.
                    eventInfoBuilder.put(key, params.params[key])
                }
            }
        }
        // This one event name also gets a fixed page_name, which is put after the copied params.
        if (params.eventName == "save_money_packet_into") {
            eventInfoBuilder.put("page_name", "会员中心")
        }
    }

    override fun getActionCode(): String = "tracking/sendEvent"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val trackEventRNParamsParam =
            AppStartupHelper.jsonToObject(protocolModel.params, TrackEventRNParamsModel::class.java)

        trackEventRNParamsParam?.run {
            when (eventType) {
                1 -> {
                    dispatchEventWithListener(trackEventRNParamsParam)
                }

                2 -> {
                    sendExposure(trackEventRNParamsParam)
                }

                3 -> {
                    sendCommonEvent(trackEventRNParamsParam)
                }

                else -> {
                    // Do nothing.
                }
            }
        }

        return successResponse()
    }
}
