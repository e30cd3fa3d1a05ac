package com.ixrotix.panda.android.lib.tool

import android.util.Log

/** JSON to beans, lists and maps and back (see JsonText.kt); bad input gives null. */
object JsonUtils {

    /** The object as JSON text; "" for null or when it cannot be written. */
    @JvmStatic
    fun toJson(any: Any?): String = beanToJson(any).orEmpty()

    @JvmStatic
    fun listToJson(list: List<*>?): String = beanToJson(list).orEmpty()

    @JvmStatic
    fun <T> fromJson(jsonString: Any?, clazz: Class<T>): T? = jsonToBean(jsonString, clazz)

    @JvmStatic
    fun <T> parseObject(json: Any?, clazz: Class<T>): T? = jsonToBean(json, clazz)

    @JvmStatic
    fun <T> parse(json: Any?, clazz: Class<T>): T? = jsonToBean(json, clazz)

    @JvmStatic
    fun <T> jsonToObject(json: Any?, clazz: Class<T>): T? = jsonToBean(json, clazz)

    @JvmStatic
    fun <T> parseList(json: Any?, clazz: Class<T>): MutableList<T>? = jsonToBeanList(json, clazz)

    @JvmStatic
    fun <T> parseArray(json: Any?, clazz: Class<T>): MutableList<T>? = jsonToBeanList(json, clazz)

    @JvmStatic
    fun <T> fromJsonList(json: Any?, clazz: Class<T>): MutableList<T>? = jsonToBeanList(json, clazz)

    /** The JSON object's entries with each value as text; null values are left out. */
    @JvmStatic
    fun toMap(json: Any?): Map<String, String>? = com.ixrotix.panda.android.lib.tool.jsonToMap(json)
        ?.filterValues { it != null }
        ?.mapValues { it.value.toString() }

    @JvmStatic
    fun jsonToMap(json: Any?): MutableMap<String, Any?>? = com.ixrotix.panda.android.lib.tool.jsonToMap(json)

    /** The throwable's stack trace as text; "" for null. */
    @JvmStatic
    fun throwableToString(throwable: Throwable?): String = Log.getStackTraceString(throwable)
}
