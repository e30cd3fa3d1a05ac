package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** Browser and dialer intents (see IntentActions.kt). */
object ActionUtils {

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        openBrowser(context, url)
    }

    @JvmStatic
    fun callPhone(context: Context?, phone: String?) {
        openDialer(context, phone)
    }
}
