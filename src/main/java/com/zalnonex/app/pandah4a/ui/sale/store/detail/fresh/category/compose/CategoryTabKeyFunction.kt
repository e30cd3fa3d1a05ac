package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose

/**
 * Content type lookup for the lazy tab list; tabs carry no content type.
 */
class CategoryTabKeyFunction(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside the list; otherwise yields null.
        items[index]
        return null
    }
}
