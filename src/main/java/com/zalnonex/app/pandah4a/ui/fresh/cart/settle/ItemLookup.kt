package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

/**
 * Index lookup for a lazy list; an index outside items throws IndexOutOfBoundsException.
 */
class ItemLookup(private val items: List<Any?>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // Reads the item at the index, but assigns no content type.
    items[index]
    return null
  }
}
