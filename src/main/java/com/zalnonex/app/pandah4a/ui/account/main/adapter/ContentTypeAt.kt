/*
 * Returns the content type of the item at a list index by passing that item to the given function.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

class ContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(indexInList: Int): Any? = contentType(items[indexInList])
}
