/*
 * Wraps a SpecialTaskNewTangramView so its SpecialTaskContent composable can be called like a
 * function.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.runtime.Composable

class SpecialTaskNewTangramViewContent(
    private val view: SpecialTaskNewTangramView
) {
    @Composable
    operator fun invoke() {
        view.SpecialTaskContent()
    }
}
