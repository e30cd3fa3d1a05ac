/*
 * Keeps string ids per key in an in-memory map backed by a shared-preferences store that is
 * created on first use. getId checks memory first, then storage, and caches only non-empty values;
 * getCachedId reads memory alone and returns an empty string for keys not yet loaded or saved.
 */
package com.ixrotix.panda.android.lib.unique.token.helper

import android.content.Context
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

internal class UniqueIdHelper {

    private var prefs: SharedPreferenceHelper? = null
    private val idsMap: HashMap<String, String> by lazy { HashMap() }

    /**
     * Synchronized so that concurrent first calls create a single store, built from the
     * application context.
     */
    private fun getStorage(context: Context): SharedPreferenceHelper = synchronized(this) {
        if (prefs == null) {
            prefs = SharedPreferenceHelper(context.applicationContext, "hp_lib_unique_id", 0)
        }
        prefs!!
    }

    fun getId(context: Context, idKey: String): String {
        val idInMem = idsMap[idKey]
        if (!idInMem.isNullOrEmpty()) {
            return idInMem
        }
        val idInPrefs = getStorage(context.applicationContext).getString(idKey, "")
        if (idInPrefs.isNotEmpty()) {
            idsMap[idKey] = idInPrefs
        }
        return idInPrefs
    }

    fun getCachedId(idKey: String): String {
        return idsMap[idKey] ?: ""
    }

    /**
     * Values that are blank or only whitespace are ignored; with a null context the value is kept
     * only in memory.
     */
    fun saveId(context: Context?, idKey: String, value: String) {
        if (value.trim().isNotEmpty()) {
            idsMap[idKey] = value
            context?.let {
                getStorage(it).setString(idKey, value).apply()
            }
        }
    }

    companion object

}
