/*
 * Null-tolerant List and MutableList extensions in which a null receiver counts as empty with size
 * 0. The copy, clear and position checks all build on isNotEmpty2 and getSize, so they do nothing
 * for null or empty lists.
 */
@file:JvmName("ToolListKt")

package com.ixrotix.panda.android.lib.tool

/**
 * 判断列表是否为空
 *
 */
fun <V> List<V>?.isNullOrEmpty(): Boolean {
    return this?.isEmpty() ?: true
}

/**
 * 判断列表是否不为空
 */
@Deprecated(message = "this function is deprecated!", ReplaceWith("isNotEmpty2()"))
fun <V> List<V>?.isNotEmpty(): Boolean {
    return !isNullOrEmpty()
}

/**
 * 判断列表是否不为空
 */
fun <V> List<V>?.isNotEmpty2(): Boolean {
    return !isNullOrEmpty()
}

/**
 * 获取列表size
 *
 */
fun <V> List<V>?.getSize(): Int {
    return this?.size ?: 0
}

/**
 * 复制当前列表
 *
 * @param destList 目的地
 *
 */
fun <V> List<V>?.copy(destList: MutableList<V>?) {
    if (isNotEmpty2() && destList != null) {
        // The !! holds because isNotEmpty2 returns true only for a non-null receiver.
        destList.addAll(this!!)
    }
}

/**
 * 清空列表
 *
 */
@Deprecated(message = "this function is deprecated!", ReplaceWith("clear2()"))
fun <V> MutableList<V>?.clear() {
    if (isNotEmpty2()) {
        this?.clear()
    }
}

/**
 * 清空列表
 */
fun <V> MutableList<V>?.clear2() {
    if (isNotEmpty2()) {
        this?.clear()
    }
}

/**
 * 判断list是否包含目标position
 *
 * @param position 位置
 *
 */
fun <V> List<V>?.hasPosition(position: Int): Boolean {
    // Example: a 3-element list accepts positions 0 to 2. Position -1, position 3, or any position
    // on a null or empty list returns false.
    return (this?.isNotEmpty2() == true) && (position in 0 until getSize())
}

/**
 * 添加一个item
 *
 */
fun <V> MutableList<V>.addItem(insertPos: Int, item: V) {
    // Any position at or past the end appends: inserting at 10 into a 3-element list places the
    // item at index 3.
    if (insertPos >= getSize()) {
        add(item)
    } else {
        add(insertPos, item)
    }
}
