package com.ixrotix.panda.android.lib.tool

import com.google.gson.JsonObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Null-tolerant map helpers: a null map counts as empty with size 0. Also the pay order parameters the server
 * returns, turned into the order string the Alipay SDK takes (getMap, buildOrderParam).
 */
@OptIn(ExperimentalContracts::class)
object MapUtils {

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean {
        contract { returns(false) implies (map != null) }
        return map == null || map.isEmpty()
    }

    @JvmStatic
    fun isNotEmpty(map: Map<*, *>?): Boolean {
        contract { returns(true) implies (map != null) }
        return map != null && map.isNotEmpty()
    }

    @JvmStatic
    fun size(map: Map<*, *>?): Int = map?.size ?: 0

    /** Empties the map; null does nothing. */
    @JvmStatic
    fun cleanup(map: MutableMap<*, *>?) {
        map?.clear()
    }

    /** The object's fields as text, in the server's order (null fields read as ""). */
    @JvmStatic
    fun getMap(jsonObject: JsonObject?): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        if (jsonObject == null) {
            return map
        }
        for ((key, value) in jsonObject.entrySet()) {
            map[key] = when {
                value == null || value.isJsonNull -> ""
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        }
        return map
    }

    /** key=value pairs joined by '&', each value URL-encoded (UTF-8). */
    @JvmStatic
    fun buildOrderParam(map: Map<String, String?>?): String {
        if (map == null) {
            return ""
        }
        val sb = StringBuilder()
        for ((key, value) in map) {
            if (sb.isNotEmpty()) {
                sb.append('&')
            }
            sb.append(key).append('=').append(encode(value))
        }
        return sb.toString()
    }

    private fun encode(value: String?): String {
        if (value == null) {
            return ""
        }
        return try {
            URLEncoder.encode(value, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            value
        }
    }
}
