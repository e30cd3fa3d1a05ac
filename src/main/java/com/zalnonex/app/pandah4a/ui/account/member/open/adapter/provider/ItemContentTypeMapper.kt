/*
 * Turns an item-based function into an index-based one; an out-of-range index throws before
 * contentType runs.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

/**
 * 按索引取出条目并求其 contentType。
 */
class ItemContentTypeMapper(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
