/*
 * Content-type function that returns null for any item it is given.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

object NullContentType : (Any?) -> Nothing? {

	override fun invoke(item: Any?) = null

}
