/*
 * Turns each exposure record from the view tracker into a log entry, sends it asynchronously
 * through TrackingLogManager and, in production, also to EventTracker. onExposureRecord drives a
 * fixed sequence: debug logging, merging parameters, debug-only checks for page_name and pv_id,
 * copying the parameters into the log, adding session, user, location and area fields, then
 * attaching the segment as JSON. The EventTracker event is built from the same log content, so
 * both sinks carry the same fields.
 */
package app.tracking2

import android.util.Log
import android.util.Pair
import androidx.annotation.WorkerThread
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.qualalix.AppPreferences
import app.flags.LanguageManager
import app.flags.SearchTracker
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import app.trackevent.TrackEvent
import app.tracker.PageTracker
import app.tracker2.ExposureListener
import app.tracking.TrackingLogManager
import app.util3.AppEnvUtil
import com.alibaba.fastjson.JSON
import com.ixrotix.panda.android.lib.event.tracker.EventTracker
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ThreadUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel

/**
 * @Description   曝光事件上报节点
 */
class ExposureTracker : ExposureListener {

    companion object

    /**
     * Called with the merged parameters as the first map, so a required key may come from either
     * those parameters or the model's segment.
     */
    private fun checkPageParams(
        commonInfo: HashMap<String?, Any?>?,
        viewData: HashMap<String?, Any?>?
    ) {
        checkRequiredParam("page_name", commonInfo, viewData)
        checkRequiredParam("pv_id", commonInfo, viewData)
    }

    private fun checkRequiredParam(
        key: String?,
        commonInfo: HashMap<String?, Any?>?,
        viewData: HashMap<String?, Any?>?
    ) {
        // Only in debug builds; a key counts as present if it is non-null in either map, and a
        // toast listing both maps appears only when both lack it.
        if (AppEnvUtil.getAppConfig().isDebug() && commonInfo?.get(key) == null && viewData?.get(key) == null) {
            ToastUtils.showMessage("曝光事件必要参数丢失! key:$key, commonInfo:$commonInfo, viewData:$viewData")
        }
    }

    private fun buildExposureParams(
        commonInfo: HashMap<String?, Any>?,
        exposureModel: ExposureModel
    ): HashMap<String?, Any?> {
        // Merge order matters: commonInfo goes in first, then the model's commonParams overwrite
        // any entry with the same key.
        val params = HashMap<String?, Any?>()
        if (commonInfo != null && MapUtils.isNotEmpty(commonInfo)) {
            params.putAll(commonInfo)
        }
        val commonParams: HashMap<String?, Any?>? = exposureModel.commonParams
        if (commonParams != null && MapUtils.isNotEmpty(commonParams)) {
            params.putAll(commonParams)
        }
        val segment: HashMap<String?, Any?>? =
            exposureModel.segment
        if (segment != null) {
            // item_spm is read before any removal so its value still reaches the params. For
            // example, trigger 2 with segment {item_spm: "a.b", x: 1} gives params item_spm "a.b"
            // and leaves {x: 1} in the segment map read here; with trigger 1 the key stays in the
            // segment too.
            val itemSpm: Any? = segment["item_spm"]
            if (exposureModel.exposureTrigger != 1) {
                segment.remove("item_spm")
            }
            if (itemSpm != null) {
                params["item_spm"] = itemSpm.toString()
            }
        }
        // These three keys are written last, so they overwrite same-named keys from either merged
        // map.
        params["exposure_trigger"] = exposureModel.exposureTrigger
        params["exposure_source"] = exposureModel.exposureSource
        params["version"] = AppEnvUtil.getAppConfig().getVersionName()
        return params
    }

    private fun logExposureDebug(
        commonInfo: HashMap<String?, Any>?,
        exposureModel: ExposureModel,
        exposureTime: Long
    ) {
        // Debug-only verbose log under the tag ViewTrackerData, recording the thread and every
        // model field used later.
        if (AppEnvUtil.getAppConfig().isDebug()) {
            val isUIThread = ThreadUtils.isMainThread()
            val viewTag: String? = exposureModel.viewTag
            val commonParams: HashMap<String?, Any?>? = exposureModel.commonParams
            val segment: HashMap<String?, Any?>? =
                exposureModel.segment
            val beginTime = exposureModel.beginTime
            val exposureTrigger = exposureModel.exposureTrigger
            val exposureSource = exposureModel.exposureSource
            Log.v("ViewTrackerData",
                java.lang.String.format("====> isUIThread:%s, viewTag:%s, commonInfo:%s, " +
                        "commonParams:%s, segment:%s, beginTime:%s, exposureTime:%s, exposure_trigger:%s, exposure_source:%s",
                    isUIThread, viewTag, commonInfo, commonParams, segment, beginTime, exposureTime,
                    exposureTrigger, exposureSource))
        }
    }

    @WorkerThread
    override fun onExposureRecord(
        commonInfo: HashMap<String?, Any>?,
        exposureModel: ExposureModel,
        exposureTime: Long
    ) {
        logExposureDebug(commonInfo, exposureModel, exposureTime)
        val params: HashMap<String?, Any?> = buildExposureParams(commonInfo, exposureModel)
        // The checks only warn in debug builds; sending continues whether or not the keys are
        // found.
        checkPageParams(params, exposureModel.segment)
        val log = com.aliyun.sls.android.producer.Log()
        putParams(log, params)
        addDeviceInfo(log, exposureTime)
        putSegment(log, exposureModel)
        TrackingLogManager.getInstance().sendAsync(log)
        // Outside production the entry goes only to TrackingLogManager; in production the same
        // content is also tracked as a TrackEvent.
        if (AppEnvUtil.getAppConfig().isProductionEnvironment()) {
            EventTracker.getInstance().track(TrackEvent().apply { setContent(log.content) })
        }
    }

    private fun addDeviceInfo(
        log: com.aliyun.sls.android.producer.Log,
        exposureTime: Long
    ) {
        log.putContent("session_id", PageTracker.getInstance().getSessionId())
        // event_time is the clock reading at send time, not the model's beginTime; how long the
        // view was exposed goes into duration instead.
        log.putContent("event_time", System.currentTimeMillis().toString())
        // Type "2" marks exposure; PageViewLogger writes "1" for page views and "3" for events.
        log.putContent("event_type", "2")
        log.putContent("duration", exposureTime.toString())
        log.putContent("sa_distinct_id", SensorsManager.getInstance().getDistinctId())
        // user_id is written only for a positive ID, so a value of 0 leaves the field out.
        if (AppPreferences.getInstance().userId > 0) {
            log.putContent("user_id", AppPreferences.getInstance().userId.toString())
        }
        log.putContent("app_language", LanguageManager.getInstance().appLanguageCode)
        log.putContent("experimental_group", AppPreferences.getInstance().experimentalGroup)
        val coordinate: Pair<*, *>? = BaseBusinessCommon.getLocalLatLong()
        if (coordinate != null) {
            // The pair's second element is written as latitude and its first as longitude.
            log.putContent("latitude", coordinate.second as String)
            log.putContent("longitude", coordinate.first as String)
        }
        val searchBusiness = SearchTracker.toJson()
        if (searchBusiness != null) {
            log.putContent("business", searchBusiness)
        }
        log.putContent("bu_device_id", AppPreferences.getInstance().deviceId)
        // City, operating area and delivery area are written only when they have content, while
        // operating_circle below is always written.
        if (StringUtils.hasContent(AppPreferences.getInstance().currentCity)) {
            log.putContent("city_name", AppPreferences.getInstance().currentCity)
        }
        if (StringUtils.hasContent(AppPreferences.getInstance().area)) {
            log.putContent("operating_area", AppPreferences.getInstance().area)
        }
        if (StringUtils.hasContent(AppPreferences.getInstance().deliveryArea)) {
            log.putContent("delivery_area", AppPreferences.getInstance().deliveryArea)
        }
        val operatingCircle = AppPreferences.getInstance().fullAddress
        log.putContent("operating_circle", operatingCircle)
    }

    private fun putParams(log: com.aliyun.sls.android.producer.Log, params: HashMap<String?, Any?>?) {
        if (params != null) {
            try {
                // Null values are skipped and the rest are stored as strings; if iteration throws,
                // the error is shown and entries already added stay in the log.
                for ((k, v) in params) {
                    if (v != null) {
                        log.putContent(k, v.toString())
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showError("ViewTrackerData",
                    "putParamsToAliYunLog -> 遍历参数集合发生异常。",
                    e)
            }
        }
    }

    private fun putSegment(log: com.aliyun.sls.android.producer.Log, exposureModel: ExposureModel) {
        // The segment is written only when non-empty, as a fastjson-serialized JSON string.
        if (MapUtils.isNotEmpty(exposureModel.segment)) {
            log.putContent("segment", JSON.toJSON(exposureModel.segment).toString())
        }
    }
}
