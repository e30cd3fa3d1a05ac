/*
 * Stamps a shared set of session, device, locale, location and user fields onto an Aliyun SLS Log
 * before it is sent. appendCommonParams writes each field into the given Log and returns that same
 * Log, so callers can chain it. putLocationContent is its only helper and adds coordinates only
 * when a local position is available.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.committer.impl

import com.aliyun.sls.android.producer.Log
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.bi.tracker.Tracker
import com.ixrotix.panda.android.lib.tool.ToolJson
import kotlin.jvm.JvmStatic

class BusinessEventCommitter {

    companion object {
        @JvmStatic
        fun appendCommonParams(log: Log): Log {
            log.putContent("session_id", Tracker.getInstance().sessionId)
            // event_time is the current epoch time in milliseconds, taken at the moment this
            // method runs.
            log.putContent("event_time", System.currentTimeMillis().toString())
            log.putContent("product_id", ToolAppExt.getAppConfig().productId.toString())
            log.putContent("platform_id", "2")
            val systemLocale = LanguageManager.getInstance().androidSystemLocale
            // Joined as language_country, for example en and GB give en_GB.
            log.putContent("system_language", systemLocale.language + "_" + systemLocale.country)
            log.putContent("app_language", LanguageManager.getInstance().appLanguage4Server)
            log.putContent("city_name", UserConfig.getInstance().currentCity)
            log.putContent("country_code", CountryConfig.getCountryCode())
            putLocationContent(log)
            log.putContent("version", ToolAppExt.getAppConfig().appVersionName)
            log.putContent("device_id", UserConfig.getInstance().getOrCreateDeviceId())
            log.putContent(
                "sa_distinct_id",
                SensorsManager.getInstance().distinctId
            )
            // user_id is only written for positive ids, so a zero or negative id leaves the key
            // absent.
            if (UserConfig.getInstance().userId > 0L) {
                log.putContent("user_id", UserConfig.getInstance().userId.toString())
            }

            val bean = ToolJson.json2Object(
                UserConfig.getInstance().freshPlatformInfoJson,
                FreshPlatformInfoBean::class.java
            )
            // The stored JSON is parsed on every call; when the result is null or isHpfLogic is
            // false, pf_portal_id is left out.
            if (bean != null && bean.isHpfLogic) {
                log.putContent("pf_portal_id", bean.portalId.toString())
            }
            return log
        }

        private fun putLocationContent(log: Log) {
            val latLongPair = BaseBusinessCommon.getLocalLatLong()
            if (latLongPair != null) {
                // The pair holds longitude first and latitude second, as this mapping of second to
                // latitude and first to longitude shows.
                log.putContent("latitude", latLongPair.second)
                log.putContent("longitude", latLongPair.first)
            }
        }
    }


}
