package com.ixrotix.panda.android.lib.tool

/**
 * The map helpers of ToolMap.kt as static members, for callers that name the class.
 */
object ToolMap {

    @JvmStatic
    fun isNullOrEmpty2(receiver: Map<*, *>?): Boolean = receiver.isNullOrEmpty2()

    @JvmStatic
    fun isNotEmpty2(receiver: Map<*, *>?): Boolean = receiver.isNotEmpty2()

    @JvmStatic
    fun getSize(receiver: Map<*, *>?): Int = receiver.getSize()

    @JvmStatic
    fun <KEY, VALUE> copy(receiver: Map<KEY, VALUE>?, destMap: MutableMap<KEY, VALUE>?) = receiver.copy(destMap)

    @JvmStatic
    fun <KEY, VALUE> clear2(receiver: MutableMap<KEY, VALUE>?) = receiver.clear2()

    @JvmStatic
    fun isNullOrEmpty(map: Map<*, *>?): Boolean = com.ixrotix.panda.android.lib.tool.isNullOrEmpty(map)

    @JvmStatic
    fun isNotEmpty(map: Map<*, *>?): Boolean = com.ixrotix.panda.android.lib.tool.isNotEmpty(map)

    @JvmStatic
    fun <KEY, VALUE> putNotNull(map: MutableMap<KEY, VALUE>?, key: KEY?, value: VALUE?) = com.ixrotix.panda.android.lib.tool.putNotNull(map, key, value)

    @JvmStatic
    fun <KEY, VALUE> clear(map: MutableMap<KEY, VALUE>?) = com.ixrotix.panda.android.lib.tool.clear(map)

    @JvmStatic
    fun <KEY, VALUE> create(keys: List<KEY?>, values: List<VALUE?>): Map<KEY, VALUE> = com.ixrotix.panda.android.lib.tool.create(keys, values)

    @JvmStatic
    fun <KEY, VALUE> create(keys: Array<out KEY?>?, values: Array<out VALUE?>?): Map<KEY, VALUE> = com.ixrotix.panda.android.lib.tool.create(keys, values)
}
