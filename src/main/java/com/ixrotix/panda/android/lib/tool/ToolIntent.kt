package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Jumps to system pages (see IntentActions.kt). */
object ToolIntent {

    @JvmStatic
    fun jumpToSystemBrowser(context: Context?, url: String?) {
        openBrowser(context, url)
    }

    @JvmStatic
    fun jumpToPhonePanel(context: Context?, phone: String?) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun jumpToSmsPanel(context: Context?, phone: String?, content: String?) {
        openSms(context, phone, content)
    }

    @JvmStatic
    fun hasActivityByIntent(context: Context?, intent: Intent?): Boolean = canResolve(context, intent)

    @JvmStatic
    fun jumpToPhotoAlbum(activity: Activity?, requestCode: Int) {
        openAlbumForResult(activity, requestCode)
    }

    @JvmStatic
    fun jumpToAppDetail(context: Context?) {
        openAppDetailSettings(context)
    }

    @JvmStatic
    fun jumpToGooglePlay(context: Context?, packageName: String?) {
        openMarket(context, packageName)
    }
}
