package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** Dialer and SMS intents (see IntentActions.kt). */
object DialUtils {

    @JvmStatic
    fun call(context: Context?, phone: String?) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun callPhone(context: Context?, phone: String?) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun dial(context: Context?, phone: String?) {
        openDialer(context, phone)
    }

    @JvmStatic
    fun sendSms(context: Context?, phone: String?, body: String?) {
        openSms(context, phone, body)
    }
}
