package com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.english

/**
 * Every valid index maps to the same null content type.
 */
class PayItemLookup(
    private val items: List<Any>,
) : (Int) -> Any? {
    // Content type is always null; the element is still read so an invalid index throws.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
