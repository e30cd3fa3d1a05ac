package com.ixrotix.panda.android.lib.event.tracker.util

import android.content.Context
import android.content.SharedPreferences

/** The tracker's SharedPreferences files. */
object SharedPrefsUtil {

    @JvmStatic
    fun getSharedPreferences(context: Context, name: String, mode: Int): SharedPreferences =
        context.getSharedPreferences(name, mode)
}
