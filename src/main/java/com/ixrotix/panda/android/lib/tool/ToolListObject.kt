package com.ixrotix.panda.android.lib.tool

/**
 * The list helpers of ToolList.kt as static members, for callers that name the class.
 */
object ToolList {

    @JvmStatic
    fun isNullOrEmpty(receiver: List<*>?): Boolean = receiver.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(receiver: List<*>?): Boolean = receiver.isNotEmpty()

    @JvmStatic
    fun isNotEmpty2(receiver: List<*>?): Boolean = receiver.isNotEmpty2()

    @JvmStatic
    fun getSize(receiver: List<*>?): Int = receiver.getSize()

    @JvmStatic
    fun <V> copy(receiver: List<V>?, destList: MutableList<V>?) = receiver.copy(destList)

    @JvmStatic
    fun <V> clear(receiver: MutableList<V>?) = receiver.clear()

    @JvmStatic
    fun clear2(receiver: List<*>?) = (receiver as? MutableList<*>).clear2()

    @JvmStatic
    fun hasPosition(receiver: List<*>?, position: Int): Boolean = receiver.hasPosition(position)

    @JvmStatic
    fun <V> addItem(receiver: MutableList<V>, insertPos: Int, item: V) = receiver.addItem(insertPos, item)
}
