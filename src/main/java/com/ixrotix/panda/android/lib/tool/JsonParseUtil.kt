package com.ixrotix.panda.android.lib.tool

/** JSON text to a bean (see JsonText.kt); bad input gives null. */
object JsonParseUtil {

    @JvmStatic
    fun <T> fromJson(json: Any?, clazz: Class<T>): T? = jsonToBean(json, clazz)
}
