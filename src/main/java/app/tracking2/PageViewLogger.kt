/*
 * Builds log entries for page views and for other events, fills shared fields through
 * CommonLogFiller, and sends them asynchronously through TrackingLogManager. trackPageEvent writes
 * event type "1", copies non-empty page properties and attaches a non-empty segment as JSON.
 * trackEvent records only when beta is true: it writes type "3" and an is_country_right flag, then
 * copies the parameters after debug-only checks for page_name and pv_id. Only trackEvent also
 * forwards to EventTracker, and only in production. sourceType is not read.
 */
package app.tracking2

import app.analytics2.CommonLogFiller
import app.qualalix.AppPreferences
import app.trackevent.TrackEvent
import app.tracker.EventListener
import app.tracking.TrackingLogManager
import app.util3.AppEnvUtil
import com.alibaba.fastjson.JSON
import com.aliyun.sls.android.producer.Log
import com.ixrotix.panda.android.lib.event.tracker.EventTracker
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils

/**
 * @Description   页面PV事件上报
 */
class PageViewLogger : EventListener {

    override fun trackPageEvent(
        pageEventProps: MutableMap<String, String>,
        segmentProps: MutableMap<String, String>
    ) {
        val log = Log()
        CommonLogFiller.enrich(log)
        log.putContent("event_type", "1")
        // Entries whose value is empty are skipped, so they never appear in the page-view log.
        for ((k, v) in pageEventProps) {
            if (StringUtils.isNotEmpty(v)) {
                log.putContent(k, v)
            }
        }
        if (segmentProps.isNotEmpty()) {
            log.putContent("segment", JSON.toJSON(segmentProps).toString())
        }
        TrackingLogManager.getInstance().sendAsync(log)
    }

    override fun trackEvent(commonParams: MutableMap<String, String>?, sourceType: Int, beta: Boolean) {
        // When beta is false, nothing is built or sent for this event.
        if (beta) {
            val log = Log()
            CommonLogFiller.enrich(log)
            log.putContent("event_type", "3")
            // "1" when a selected country is stored and non-empty, otherwise "0".
            log.putContent(
                "is_country_right",
                if (StringUtils.isNotEmpty(
                        AppPreferences.getInstance().selectedCountry
                    )
                ) "1" else "0"
            )
            putParams(log, commonParams)
            TrackingLogManager.getInstance().sendAsync(log)

            if (AppEnvUtil.getAppConfig().isProductionEnvironment()) {
                EventTracker.getInstance().track(TrackEvent().apply { setContent(log.content) })
            }
        }
    }

    private fun putParams(
        log: Log,
        params: MutableMap<String, String>?
    ) {
        if (params != null) {
            // The checks run before copying, but they only show a toast in debug builds and never
            // stop the entry from being sent.
            checkPageParams(params)
            for ((k, v) in params) {
                if (StringUtils.isNotEmpty(v)) {
                    log.putContent(k, v)
                }
            }
        }
    }

    private fun checkPageParams(params: MutableMap<String, String>) {
        if (AppEnvUtil.getAppConfig().isDebug()) {
            val pageNameKey = "page_name"
            checkParam(pageNameKey, params)
            val pvIdKey = "pv_id"
            checkParam(pvIdKey, params)
        }
    }

    private fun checkParam(key: String, params: MutableMap<String, String>) {
        // A missing key and an empty value are treated alike and both raise the warning.
        if (StringUtils.isEmptyOrNull(params[key])) {
            ToastUtils.showMessage("页面PV，重要参数丢失。key:$key")
        }
    }

}
