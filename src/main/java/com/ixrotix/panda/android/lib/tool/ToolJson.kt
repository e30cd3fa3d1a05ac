package com.ixrotix.panda.android.lib.tool

/** JSON to beans and lists and back (see JsonText.kt); bad input gives null. */
object ToolJson {

    @JvmStatic
    fun <T> json2Object(json: Any?, clazz: Class<T>): T? = jsonToBean(json, clazz)

    @JvmStatic
    fun <T> json2List(json: Any?, clazz: Class<T>): MutableList<T>? = jsonToBeanList(json, clazz)

    /** The object as JSON text; "" for null or when it cannot be written. */
    @JvmStatic
    fun object2Json(any: Any?): String = beanToJson(any).orEmpty()

    @JvmStatic
    fun list2Json(list: List<*>?): String = beanToJson(list).orEmpty()

    @JvmStatic
    fun map2Json(map: Map<*, *>?): String = beanToJson(map).orEmpty()
}
