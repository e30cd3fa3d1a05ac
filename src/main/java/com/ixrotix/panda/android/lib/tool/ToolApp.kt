package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.content.Context

/** App facts (see AppUtilsKt.kt). */
object ToolApp {

    @JvmStatic
    fun getVersionName(context: Context): String = context.versionName

    @JvmStatic
    fun getVersionCode(context: Context): Int = context.versionCode

    @JvmStatic
    fun isUIThread(): Boolean = isMainThread()

    @JvmStatic
    fun isAppOnForeground(context: Context?): Boolean = isAppInForeground(context)

    /** Whether the activity is gone or going: null, finishing or destroyed. */
    @JvmStatic
    fun isActivityFinishing(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    /** A new random unique code (a UUID). */
    @JvmStatic
    fun generateUniqueCode(): String = getUuid()
}
