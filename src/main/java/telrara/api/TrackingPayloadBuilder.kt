/*
 * Assembles the common fields attached to tracking payloads: app name, a per-instance session id
 * and a device id kept in private shared preferences. It also adds app version, the "android"
 * platform, the OS SDK level, the environment and any extras the caller supplies.
 */
package telrara.api

import telrara.config.TelraraConfig
import telrara.util.PackageInfoUtils
import android.content.Context
import android.os.Build
import androidx.core.content.edit
import app.log2.CommonData
import java.util.UUID

internal class TrackingPayloadBuilder(
    val config: TelraraConfig,
    val context: Context
) {

    /**
     * Generated once per builder, so every payload from the same instance shares this session id.
     */
    val sessionId = UUID.randomUUID().toString()

    private val sharedPreferences by lazy {
        context.getSharedPreferences("telrara_prefs", Context.MODE_PRIVATE)
    }
    private var extras: Map<String, Any?> = emptyMap()

    fun buildPayload(): CommonData {
        val appName = config.appName()
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val platform = "android"

        // The first call creates and stores a random id. Later calls, including those from new
        // builder instances, read the stored one until app data is cleared.
        var deviceId = sharedPreferences.getString(".deviceId", null)
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            sharedPreferences.edit { putString(".deviceId", deviceId) }
        }
        // The configured version takes precedence. Otherwise the version name is looked up for
        // this package, or the value is null when no package manager is available.
        var appVersion =
            config.appVersion() ?: context.packageManager?.let { PackageInfoUtils.getVersionName(it, context.packageName) }

        return CommonData(
            appName,
            sessionId,
            deviceId,
            appVersion,
            platform,
            sdkVersion,
            config.environment(),
            extras
        )
    }

    /**
     * Replaces, rather than merges with, the map included in later payloads.
     */
    fun setExtras(extras: Map<String, Any?>) {
        this.extras = extras
    }
}
