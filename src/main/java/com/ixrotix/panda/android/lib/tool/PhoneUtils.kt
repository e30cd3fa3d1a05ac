package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Phone, SMS, browser, album, market and settings intents (see IntentActions.kt). */
object PhoneUtils {

    /** Opens the dialer with [phone]; the user places the call. */
    @JvmStatic
    fun callPhone(context: Context?, phone: String?) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun dial(context: Context?, phone: String?) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun call(context: Context?, phone: String?) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun makeCallPhone(context: Context?, phone: String?) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun sendSms(context: Context?, phone: String?, body: String?) {
        openSms(context, phone, body)
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        openBrowser(context, url)
    }

    @JvmStatic
    fun openLink(context: Context?, url: String?) {
        openBrowser(context, url)
    }

    /** "tel:" links open the dialer, everything else the browser. */
    @JvmStatic
    fun handleUrl(context: Context?, url: String?) {
        if (url != null && url.startsWith("tel:")) {
            openDialer(context, url.removePrefix("tel:"))
        } else {
            openBrowser(context, url)
        }
    }

    @JvmStatic
    fun isIntentAvailable(context: Context?, intent: Intent?): Boolean = canResolve(context, intent)

    @JvmStatic
    fun canHandleIntent(context: Context?, intent: Intent?): Boolean = canResolve(context, intent)

    @JvmStatic
    fun openAlbum(activity: Activity?, requestCode: Int) {
        openAlbumForResult(activity, requestCode)
    }

    @JvmStatic
    fun openGallery(activity: Activity?, requestCode: Int) {
        openAlbumForResult(activity, requestCode)
    }

    @JvmStatic
    fun openAppMarket(context: Context?, packageName: String?) {
        openMarket(context, packageName)
    }

    @JvmStatic
    fun openAppStore(context: Context?, packageName: String?) {
        openMarket(context, packageName)
    }

    @JvmStatic
    fun openAppSettings(context: Context?) {
        openAppDetailSettings(context)
    }

    @JvmStatic
    fun openAppPermissionSettings(context: Context?) {
        openAppDetailSettings(context)
    }
}
