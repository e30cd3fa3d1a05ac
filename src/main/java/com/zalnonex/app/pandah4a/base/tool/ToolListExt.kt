/*
 * Inserts items at a zero-based position, or appends them when the position is at or past the end.
 */
package com.zalnonex.app.pandah4a.base.tool

import com.ixrotix.panda.android.lib.tool.ToolList

/**
 * insertPos: starts at 0
 */
fun <V> MutableList<V?>.addItems(insertPos: Int, items: List<V>) {
    if (insertPos >= ToolList.getSize(this)) {
        addAll(items)
    } else { addAll(insertPos, items) }
}
