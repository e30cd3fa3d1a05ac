/*
 * Keeps string IDs in an in-memory map backed by a private SharedPreferences file. Reads check
 * memory first and fall back to disk, while writes go to both. The preferences helper is created
 * on first disk access and bound to the application context.
 */
package com.ixrotix.panda.android.lib.unique.token.helper

import android.content.Context
import android.text.TextUtils
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

class CacheHelper {

    private var sharedPrefHelper: SharedPreferenceHelper? = null

    private val idsMap = hashMapOf<String, String>()

    internal fun getIdFromMemory(idKey: String): String {
        return idsMap[idKey] ?: ""
    }

    internal fun getIdFromCache(context: Context, idKey: String): String {
        var id = idsMap[idKey]
        if(id.isNullOrEmpty()) {
            // On a memory miss it reads the stored value, and only a non-empty result is copied
            // into memory, so a missing key is read from disk again on every call.
            id = getSharedPrefHelper(context.applicationContext).getString(idKey, "")

            if(!TextUtils.isEmpty(id)) {
                // 缓存本地
                idsMap[idKey] = id
            }
        }
        return id
    }

    internal fun saveValue(context: Context?, idKey: String, value: String) {
        // Blank or whitespace-only values are dropped; with a null context the value is kept only
        // in memory.
        if(value.trim().isNotEmpty()) {
            idsMap[idKey] = value
            if (context != null) {
                getSharedPrefHelper(context).setString(idKey, value).apply()
            }
        }
    }

    private fun getSharedPrefHelper(context: Context): SharedPreferenceHelper {
        synchronized(this) {
            if(sharedPrefHelper == null) {
                sharedPrefHelper = SharedPreferenceHelper(context.applicationContext,
                    ID_SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
            }
            return sharedPrefHelper!!
        }
    }

    companion object {

        // 默认存储文件名
        private const val ID_SHARED_PREF_FILE_NAME = "hp_lib_unique_id"
    }
}
