package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log

/*
 * System intents shared by PhoneUtils, ToolIntent, DialUtils and the other launch helpers: the
 * dialer, SMS, browser, album, app market and app settings. Nothing starts for a null context or
 * an empty number or url, and a missing handler is logged instead of thrown.
 */

private const val INTENT_TAG = "IntentActions"

/** Whether some activity can handle [intent]. */
internal fun canResolve(context: Context?, intent: Intent?): Boolean =
    context != null && intent != null && intent.resolveActivity(context.packageManager) != null

internal fun startSafely(context: Context?, intent: Intent): Boolean {
    if (context == null) {
        return false
    }
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    return try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Log.e(INTENT_TAG, "no activity for $intent", e)
        false
    } catch (e: SecurityException) {
        Log.e(INTENT_TAG, "not allowed to start $intent", e)
        false
    }
}

/** Opens the dialer with [phone] filled in; the user places the call. */
internal fun openDialer(context: Context?, phone: String?): Boolean {
    if (phone.isNullOrEmpty()) {
        return false
    }
    return startSafely(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/** Opens the SMS app addressed to [phone] with [body] as the text. */
internal fun openSms(context: Context?, phone: String?, body: String?): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${phone.orEmpty()}"))
    intent.putExtra("sms_body", body.orEmpty())
    return startSafely(context, intent)
}

/** Opens [url] in the system browser or the app that handles its scheme. */
internal fun openBrowser(context: Context?, url: String?): Boolean {
    if (url.isNullOrEmpty()) {
        return false
    }
    return startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens the image picker for a result with [requestCode]. */
internal fun openAlbumForResult(activity: Activity?, requestCode: Int): Boolean {
    if (activity == null) {
        return false
    }
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
    if (!canResolve(activity, intent)) {
        return false
    }
    activity.startActivityForResult(intent, requestCode)
    return true
}

/** Opens the app market page of [packageName], or the Google Play web page when no market app is installed. */
internal fun openMarket(context: Context?, packageName: String?): Boolean {
    if (packageName.isNullOrEmpty()) {
        return false
    }
    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    if (canResolve(context, market)) {
        return startSafely(context, market)
    }
    return openBrowser(context, "https://play.google.com/store/apps/details?id=$packageName")
}

/** Opens the system settings page of this app. */
internal fun openAppDetailSettings(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
    return startSafely(context, intent)
}
