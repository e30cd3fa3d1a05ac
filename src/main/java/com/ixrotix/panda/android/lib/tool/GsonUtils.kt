package com.ixrotix.panda.android.lib.tool

import android.util.Log
import com.google.gson.Gson

/** JSON text to a bean through Gson; null, empty or malformed text gives null. */
object GsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json == null || json.length == 0) {
            return null
        }
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            Log.e("GsonUtils", "json to ${clazz.simpleName} failed", e)
            null
        }
    }
}
