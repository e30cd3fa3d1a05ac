/*
 * Adds the fields shared by every analytics event to an SLS log record: session, event time,
 * product and platform ids, languages, city, country, location, app version, device and analytics
 * ids, plus user and portal ids when present. enrich writes each field into the Log it is given
 * and returns that same instance, reading current values from app-wide singletons on each call.
 */
package app.analytics2

import com.aliyun.sls.android.producer.Log
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.ixrotix.panda.android.lib.tool.JsonParseUtil
import app.tracker.PageTracker
import app.flags.LanguageManager
import app.config3.CountryConfigHelper
import app.qualalix.AppPreferences
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon

class CommonLogFiller {
    companion object {
        fun enrich(log: Log): Log {
            log.putContent("session_id", PageTracker.getInstance().sessionId)
            log.putContent("event_time", System.currentTimeMillis().toString())
            log.putContent("product_id", AppEnvUtil.getAppConfig().getProductId().toString())
            log.putContent("platform_id", "2")

            val localeInfo = LanguageManager.getInstance().getSystemLocale()
            // Joins the locale's language and country with an underscore, so language en and
            // country GB give en_GB.
            log.putContent("system_language", "${localeInfo.language}_${localeInfo.country}")
            log.putContent("app_language", LanguageManager.getInstance().getAppLanguageCode())

            log.putContent("city_name", AppPreferences.getInstance().getCurrentCity())
            log.putContent("country_code", CountryConfigHelper.getCountryCode())

            putLocation(log)

            log.putContent("version", AppEnvUtil.getAppConfig().getVersionName())
            log.putContent("device_id", AppPreferences.getInstance().getDeviceId())
            log.putContent("sa_distinct_id", SensorsManager.getInstance().getDistinctId())

            // user_id is written only for a positive stored id, so a record without a logged-in
            // user has no user_id key.
            if (AppPreferences.getInstance().getUserId() > 0) {
                log.putContent("user_id", AppPreferences.getInstance().getUserId().toString())
            }

            // The region code preference holds JSON, and pf_portal_id is added only when it parses
            // into a platform bean whose isHpfLogic returns true.
            val platform = JsonParseUtil.fromJson(
                AppPreferences.getInstance().getRegionCode(), FreshPlatformInfoBean::class.java)
            if (platform != null && platform.isHpfLogic()) {
                log.putContent("pf_portal_id", platform.getPortalId().toString())
            }

            return log
        }

        private fun putLocation(log: Log) {
            val location = BaseBusinessCommon.getLocalLatLong()
            // With no location, both coordinate keys are left out; the pair's first value is
            // written as longitude and its second as latitude.
            if (location != null) {
                log.putContent("latitude", location.second)
                log.putContent("longitude", location.first)
            }
        }
    }
}
