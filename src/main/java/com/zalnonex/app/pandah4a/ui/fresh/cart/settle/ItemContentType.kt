/*
 * Maps a list index to a content type by applying the given function to the item at that index.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

class ItemContentType(
	private val contentType: (Any?) -> Any?,
	private val items: List<Any?>,
) : (Int) -> Any? {

	override fun invoke(index: Int) = contentType(items[index])

}
