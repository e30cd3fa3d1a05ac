/*
 * Obtains a device identifier from the SmAntiFraud SDK, using per-country settings from
 * CountryConfigHelper. init sets up the SDK when AppEnvUtil allows it. scheduleInit is a fallback
 * that calls init after a delay, using the stored country, if init has not run yet. The SDK's
 * server-id callback stores the id in deviceId. On an error in production, a background thread
 * reads the SDK's own id instead. That id is kept if isValidDeviceId accepts it and is logged
 * otherwise.
 */
package app.flags

import android.annotation.SuppressLint
import android.content.Context
import app.config3.CountryConfigHelper
import app.qualalix.AppPreferences
import lazyinit.lazyFactory
import scheduler.TaskScheduler
import com.ixrotix.panda.android.lib.tool.startThread
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ishumei.smantifraud.SmAntiFraud

class DeviceIdManager private constructor() {
    /**
     * Volatile because the SDK callback and the thread from requestDeviceId write it. It starts
     * empty and becomes null if onSuccess receives null.
     */
    @Volatile
    var deviceId: String? = ""
        private set

    private var initialized = false

    companion object {
        val instance by lazyFactory { DeviceIdManager() }
    }

    fun init(context: Context, countryCode: String?) {
        // Set before runIfEnabled decides anything, so the delayed fallback does not repeat an
        // init that was already called, even one that configured nothing.
        initialized = true
        AppEnvUtil.runIfEnabled { configureCountry(countryCode, context) }
    }

    @SuppressLint("CheckResult")
    fun scheduleInit() {
        // The delay is given as 10_000L. The check runs inside the task, so an init that happens
        // before the task fires suppresses it.
        TaskScheduler.getInstance().schedule(10_000L) {
            if (!initialized) {
                init(
                    BaseApplication.getInstance(),
                    AppPreferences.getInstance().selectedCountry
                )
            }
        }
    }

    private fun configureCountry(countryCode: String?, context: Context) {
        // A missing country code, or a country with no config, ends setup quietly and leaves
        // deviceId unchanged.
        countryCode ?: return
        val config = CountryConfigHelper.getConfigModel(countryCode) ?: return
        configureSmAntiFraud(context, config)
    }

    private fun configureSmAntiFraud(context: Context, config: CountryConfigModel) {
        val url = config.smUrl
        // Without an smUrl the SDK is never created for this country.
        if (url.isNullOrEmpty()) return

        val option = SmAntiFraud.SmOption().apply {
            setOrganization(AppEnvUtil.getAppConfig().getShuMeiOrganization())
            setPublicKey(AppEnvUtil.getAppConfig().getShuMeiPublicKey())
            setAppId("default")
            setExtraInfo("{\"countryCode\":\"${config.countryCode}\"}")
            setUrl(config.smUrl)
            // The profile endpoint is the same base URL with "/v3/profile" appended.
            setConfUrl(config.smUrl + "/v3/profile")
            setUsingHttps(true)
        }

        // The callback is registered before create, so it is in place when the SDK starts.
        SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
            override fun onError(i: Int) {
                requestDeviceId(i)
            }

            override fun onSuccess(serverId: String?) {
                deviceId = serverId
            }
        })

        // A failed create is reported only in production. Elsewhere it passes silently.
        if (!SmAntiFraud.create(context, option) && AppEnvUtil.getAppConfig().isProductionEnvironment()) {
            LogReporter.getInstance().error("sdkInitialize", "smError, countryCode:${config.countryCode}")
        }
    }

    private fun requestDeviceId(errorCode: Int) {
        // Outside production an error leaves deviceId as it was.
        if (!AppEnvUtil.getAppConfig().isProductionEnvironment()) return

        startThread {
            val deviceId = SmAntiFraud.getDeviceId()
            if (isValidDeviceId(deviceId)) {
                this.deviceId = deviceId
            } else {
                LogReporter.getInstance().error(
                    "shuMeiBlackBoxError",
                    "errorCode:$errorCode, getDeviceId:$deviceId"
                )
            }
        }
    }

    private fun isValidDeviceId(deviceId: String?): Boolean {
        if (deviceId == null) return false
        // Null fails. Any id shorter than 90 characters passes. A 100-character id passes only if
        // it contains "B".
        return deviceId.contains("B") || deviceId.length < 90
    }
}
