// Stand-in for Mapbox Common (com.mapbox.common:common is not served on Maven Central).
// Starts the common SDK with the application context (androidx.startup) and describes the device
// and the app; no native core is loaded.
package com.mapbox.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.startup.Initializer

class CoreInitializer : Initializer<MapboxSDKCommon> {

    override fun create(context: Context): MapboxSDKCommon {
        MapboxSDKCommon.context = context.applicationContext ?: context
        return MapboxSDKCommon
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        /**
         * The device (Android version, model, maker) and the app (package name, version name) of
         * the context the SDK was started with.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun createSystemInformation(): SystemInformation {
            val context = MapboxSDKCommon.context
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return SystemInformation(
                platformName = "Android",
                platformVersion = Build.VERSION.RELEASE ?: "",
                deviceModel = Build.MODEL ?: "",
                deviceManufacturer = Build.MANUFACTURER ?: "",
                applicationIdentifier = context.packageName,
                applicationVersion = packageInfo.versionName ?: ""
            )
        }
    }
}
