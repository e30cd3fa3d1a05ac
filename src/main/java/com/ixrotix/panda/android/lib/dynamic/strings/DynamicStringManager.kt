/*
 * Holds one process-wide table of string overrides, keyed by resource entry name, which
 * PandaResourcesHelper checks before the packaged strings. inject keeps the application context
 * only weakly and replaces the table. A crash marker in private shared preferences stores the
 * APP_VERSION at which ExceptionManager logged an error, and hasException compares that marker
 * with the current APP_VERSION. unInject undoes inject: it turns the manager off, empties the
 * table, blanks the marker and drops the context and the error listener.
 */
package com.ixrotix.panda.android.lib.dynamic.strings

import android.content.Context
import android.content.SharedPreferences

import com.ixrotix.panda.android.lib.dynamic.strings.exceptions.ExceptionManager

import java.lang.ref.WeakReference

object DynamicStringManager {
    var isDebug: Boolean = false
    var isEnable: Boolean = false
    const val SP_KEY_CRASH_APP_VERSION = "sp_key_crash_app_version"
    private const val SP_NAME = "lib_dynamic_string"

    var APP_VERSION: String = ""
    private var STRING_RESOURCE = HashMap<String, Array<String>>()
    private var globalContext: WeakReference<Context>? = null


    fun inject(context: Context, stringResource: HashMap<String, Array<String>>) {
        globalContext = WeakReference(context.applicationContext)
        // The caller's map is stored by reference, so clearData later empties that same map.
        STRING_RESOURCE = stringResource
    }

    fun queryString(resourceName: String): String? {
        // Returns null when the name is absent or its array is empty.
        return STRING_RESOURCE[resourceName]?.firstOrNull()
    }

    fun queryStringArray(resourceName: String): Array<String>? {
        return STRING_RESOURCE[resourceName]
    }

    fun setErrorListener(onErrorListener: OnErrorListener?) {
        ExceptionManager.onErrorListener = onErrorListener
    }

    fun getSharedPref(): SharedPreferences? {
        return globalContext?.get()?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    fun hasException(): Boolean {
        getSharedPref()?.let {
            return it.getString(SP_KEY_CRASH_APP_VERSION, "") == APP_VERSION
        }
        return false
    }

    fun clearData() {
        STRING_RESOURCE.clear()
    }

    fun unInject() {
        isEnable = false
        APP_VERSION = ""
        clearData()
        getSharedPref()?.let {
            it.edit().putString(SP_KEY_CRASH_APP_VERSION, "").apply()
        }
        globalContext?.clear()
        setErrorListener(null)
    }
}
