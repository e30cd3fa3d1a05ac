/*
 * Starts or stops Alibaba Cloud RUM monitoring on request, and keeps one flag so that starts and
 * stops stay paired.
 */
package app.shortcut

import app.config3.CountryConfigHelper
import app.crash.CrashHandler
import app.qualalix.AppPreferences
import app.util3.AppEnvUtil
import com.alibabacloud.rum.AlibabaCloudRum

object RumInitializer {
    @Volatile
    private var hasInitializedRum: Boolean = false

    @JvmStatic
    @Synchronized
    fun toggleRum(enableRum: Boolean) {
        // Starting needs all three country config values to be non-blank. If any is missing,
        // nothing starts and the flag stays false, so a later call with true tries again.
        if (!hasInitializedRum && enableRum) {
            val serviceId = CountryConfigHelper.getAliRumServiceId()
            val workspace = CountryConfigHelper.getAliRumWorkspace()
            val endpoint = CountryConfigHelper.getAliRumEndpoint()
            if (serviceId?.isNotBlank() == true && workspace?.isNotBlank() == true && endpoint?.isNotBlank() == true) {
                AlibabaCloudRum.withServiceId(serviceId)
                    .withWorkspace(workspace)
                    .withEndpoint(endpoint)
                    .withDeviceID(AppPreferences.getInstance().deviceId)
                    .start(AppEnvUtil.getAppContext())
                AppEnvUtil.getAppConfig().getRunEnvironment()
                // The crash handler is installed together with RUM, and the flag is set only after
                // both steps.
                CrashHandler.getInstance().install()
                hasInitializedRum = true
            }
        } else if (!enableRum && hasInitializedRum) {
            AlibabaCloudRum.stop()
            hasInitializedRum = false
        }
    }
}
