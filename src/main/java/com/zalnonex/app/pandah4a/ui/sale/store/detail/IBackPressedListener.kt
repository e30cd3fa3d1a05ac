/*
 * Contract for a component that handles a back press passed to it.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail

interface IBackPressedListener {
    fun onBackPressed()
}
