/*
 * Builds and sends one exposure event per call from the view tracker. commitExposureEvent merges
 * three sources into one map: the tracker's common info, the model's own commonParams, and the
 * model's item_spm. It then checks that page_name and pv_id are present. Next it fills an Aliyun
 * producer Log with those values, plus session, user, location and area fields, and the remaining
 * segment as JSON. The finished Log is queued through AliYunBuLogManager and, in production only,
 * its content is also sent through PandaDataAPI. getFinalCommonData must run before
 * putSegmentParams because it removes item_spm from the segment map that is later serialized.
 */
package com.zalnonex.app.pandah4a.common.tracker

import com.alibaba.fastjson.JSON
import com.aliyun.sls.android.producer.Log
import com.zalnonex.app.pandah4a.base.common.analytics.aliyun.AliYunBuLogManager
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.bi.tracker.Tracker
import com.ixrotix.panda.android.lib.event.tracker.PandaDataAPI
import com.ixrotix.panda.android.lib.event.tracker.core.PandaLog
import com.ixrotix.panda.android.lib.tool.ToolApp
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolMap
import com.ixrotix.panda.android.lib.tool.ToolText
import com.tmall.wireless.view.tracker.api.IDataCommit
import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel

/**
 * 实现 {@link IDataCommit}，自定义埋点数据上传的实现逻辑
 *
 */
class ViewTrackerDataCommitImpl : IDataCommit {

    companion object {
        private const val LOG_TAG = "ViewTrackerData"
    }

    override fun commitExposureEvent(
            commonInfo: HashMap<String, Any>?, exposureModel: ExposureModel,
            exposureData: Long) {

        // Sandbox-only verbose dump of the raw inputs, taken before getFinalCommonData removes
        // item_spm from the segment.
        log(commonInfo, exposureModel, exposureData)

        // 1：获取公共参数集合
        val finalCommonInfoMap = getFinalCommonData(commonInfo, exposureModel)
        // 2：校验必要参数是否存在
        checkNecessaryParams(finalCommonInfoMap, exposureModel.segment)

        // 3：创建阿里云上报接口所需的对象
        val exposureLog = Log()

        // 4：将所有公共参数添加到 Log 中
        putParamsToAliYunLog(exposureLog, finalCommonInfoMap)

        // 5：补充不能通过配置获取的动态公共参数
        putDynamicCommonParams(exposureLog, exposureData)

        // 6：将 segment 参数集合添加到 Log 中
        putSegmentParams(exposureLog, exposureModel)

        // 7：添加到上传任务中
        AliYunBuLogManager.getInstance().sendEventOnReady(exposureLog)

        // 8：生产环境上报到 PandaDataAPI
        if (ToolAppExt.getAppConfig().isProductionEnvironment()) {
            // A new PandaLog receives the content of the same Aliyun Log, so both sinks get the
            // same fields.
            PandaDataAPI.sharedInstance()
                .trackLog(PandaLog().also { it.putContents(exposureLog.content) })
        }
    }

    /**
     * The segment is passed in as viewData, so a required key found in either the merged common
     * map or the segment passes the check.
     */
    private fun checkNecessaryParams(
            commonInfo: HashMap<String, Any>?, viewData: HashMap<String, Any>?) {
        // 页面名称
        checkNecessaryParam("page_name", commonInfo, viewData)
        // pv_id
        checkNecessaryParam("pv_id", commonInfo, viewData)

    }

    private fun checkNecessaryParam(necessaryKey: String,
            commonInfo: HashMap<String, Any>?, viewData: HashMap<String, Any>?) {
        // The check fails only when the key is absent, or mapped to null, in both maps; a null map
        // counts as absent. Example: page_name only in the segment passes, while pv_id in neither
        // is reported with both maps in the message.
        if (commonInfo?.get(necessaryKey) == null && viewData?.get(necessaryKey) == null) {
            val errorMsg =
                "曝光事件必要参数丢失! key:" + necessaryKey + ", commonInfo:" + commonInfo + ", viewData:" + viewData
            ToolException.throwExceptionOnUIThread(errorMsg)
        }
    }

    private fun getFinalCommonData(
            commonInfo: HashMap<String, Any>?,
            exposureModel: ExposureModel): HashMap<String, Any> {
        // Later putAll calls overwrite earlier keys, so the model's commonParams win over the
        // tracker's commonInfo; for example commonInfo {page_name: A} and commonParams {page_name:
        // B} give page_name B.
        var finalCommonMap = HashMap<String, Any>()

        // 添加埋点自带参数
        commonInfo?.let {
            if (ToolMap.isNotEmpty2(it)) {
                finalCommonMap.putAll(it)
            }
        }

        // 添加自定义参数
        val commonParams = exposureModel.commonParams
        if (commonParams != null && ToolMap.isNotEmpty2(commonParams)) {
            finalCommonMap.putAll(commonParams)
        }

        // 添加 spm
        exposureModel.segment?.let {
            // remove mutates the model's segment, so item_spm is sent once as a top-level string
            // field and is no longer in the segment JSON written by putSegmentParams.
            val itemSpm = it.remove("item_spm")
            itemSpm?.let {
                finalCommonMap["item_spm"] = itemSpm.toString()
            }
        }

        return finalCommonMap
    }

    private fun putParamsToAliYunLog(log: Log, paramMap: HashMap<String, Any>?) {
        // Any exception while iterating is logged under LOG_TAG and swallowed, so the event is
        // still sent with whatever entries were written before it.
        try {
            paramMap?.let {
                for (entry in it) {
                    // Null values are skipped; everything else is stored in its toString form.
                    if (entry.value != null) {
                        log.putContent(entry.key, entry.value.toString())
                    }
                }
            }
        } catch (e: Exception) {
            ToolException.printStackTrace(LOG_TAG, "putParamsToAliYunLog -> 遍历参数集合发生异常。", e)
        }
    }

    /**
     * Adds fields the tracker configuration cannot supply, read at the moment of sending;
     * exposureTime goes out as duration, and event_time is the current clock in milliseconds.
     */
    private fun putDynamicCommonParams(log: Log, exposureTime: Long) {
        // 设置 Session ID 会话编号
        log.putContent("session_id", Tracker.getInstance().getSessionId())
        // 事件时间
        log.putContent("event_time", System.currentTimeMillis().toString())
        // 定义当前事件类型为曝光
        log.putContent("event_type", "2")
        // 曝光时间
        log.putContent("duration", exposureTime.toString())
        // 神策分布式 ID
        log.putContent("sa_distinct_id",
            SensorsManager.getInstance().getDistinctId())
        // 用户ID
        if (UserConfig.getInstance().getUserId() > 0) {
            // user_id is written only for a positive id, so an id of 0 or below sends no user_id
            // field.
            log.putContent("user_id",
                UserConfig.getInstance().getUserId().toString())
        }
        // app 当前选择的语言
        log.putContent("app_language",
            LanguageManager.getInstance().getAppLanguage4Server())

        // AB临时参数
        log.putContent("experimental_group",
            UserConfig.getInstance().experimentalGroup)

        // The pair's second element is stored as latitude and its first as longitude; both are
        // cast to String, and nothing is written when no location is returned.
        BaseBusinessCommon.getLocalLatLong()?.let {
            // 纬度
            log.putContent("latitude", it.second as String)
            // 经度
            log.putContent("longitude", it.first as String)
        }

        // 业务
        BaseMemoryDataManager.getAllPublicParamsValue()?.let {
            log.putContent("business", it)
        }
        log.putContent("bu_device_id",
            UserConfig.getInstance().orCreateDeviceId)

        // 城市名称
        if (ToolText.isNotEmpty2(UserConfig.getInstance().currentCity)) {
            // This field and the operating_area and delivery_area fields below are added only when
            // non-empty, while operating_circle is written unconditionally.
            log.putContent("city_name",
                UserConfig.getInstance().currentCity)
        }
        // 组织id
        if (ToolText.isNotEmpty2(UserConfig.getInstance().operatingArea)) {
            log.putContent("operating_area",
                UserConfig.getInstance().operatingArea)
        }
        // 配送组织id
        if (ToolText.isNotEmpty2(UserConfig.getInstance().deliveryArea)) {
            log.putContent("delivery_area",
                UserConfig.getInstance().deliveryArea)
        }
        // 商圈id
        log.putContent("operating_circle",
            UserConfig.getInstance().operatingCircle)
    }

    private fun putSegmentParams(log: Log, exposureModel: ExposureModel) {
        exposureModel.segment?.let {
            // An empty segment, including one left empty after item_spm was removed, adds no
            // segment field.
            if (ToolMap.isNotEmpty2(it)) {
                log.putContent("segment",
                    JSON.toJSON(it).toString())
            }
        }
    }

    private fun log(
            commonInfo: HashMap<String, Any>?, exposureModel: ExposureModel, exposureTime: Long) {
        if (ToolAppExt.getAppConfig().isSandBoxEnvironment()) {
            android.util.Log.v(LOG_TAG,
                "====> isUIThread:" + ToolApp.isUIThread() + ", viewTag:" + exposureModel.viewTag + ", commonInfo:" + commonInfo + ", commonParams:" + exposureModel.commonParams + ", segment:" + exposureModel.segment + ", beginTime:" + exposureModel.beginTime + ", exposureTime:" + exposureTime)
        }
    }

}
