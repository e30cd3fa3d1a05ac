package com.ixrotix.panda.android.lib.tool

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings

/** Activity state and app facts (see AppUtilsKt.kt). */
object ActivityUtils {

    /** Whether the activity can no longer be used: null, finishing or destroyed. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun isFinishingOrDestroyed(activity: Activity?): Boolean = isActivityInvalid(activity)

    @JvmStatic
    fun getVersionName(context: Context): String = context.versionName

    /** The device's ANDROID_ID; "" when there is none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context?): String =
        context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }.orEmpty()
}
