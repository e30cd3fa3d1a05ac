/*
 * Inserts items at index, or appends them when index reaches the reported size.
 */
package app.util3

import com.ixrotix.panda.android.lib.tool.CollectionUtils

fun <V> MutableList<V>.insertClamped(index: Int, items: List<V>) {
    if (index >= CollectionUtils.sizeOf(this)) {
        addAll(items)
    } else {
        addAll(index, items)
    }
}
