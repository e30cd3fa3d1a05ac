/*
 * Index-to-key function: reads the item at the index, so bad indexes throw, then yields null.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english

class BenefitsItemKeyFactory(private val items: List<*>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
