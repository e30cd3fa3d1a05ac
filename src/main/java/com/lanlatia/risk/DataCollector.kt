package com.lanlatia.risk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.Locale

/**
 * Reads what events say about the host app and the device it runs on.
 */
internal class DataCollector(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    /**
     * The app's label as the launcher shows it.
     */
    fun appName(): String =
        appContext.applicationInfo.loadLabel(appContext.packageManager).toString()

    fun packageName(): String = appContext.packageName

    /**
     * Null when the package manager can't find the installed package.
     */
    fun appVersion(): String? = try {
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    fun deviceModel(): String = Build.MODEL ?: ""

    fun deviceManufacturer(): String = Build.MANUFACTURER ?: ""

    fun locale(): String = Locale.getDefault().toLanguageTag()
}
