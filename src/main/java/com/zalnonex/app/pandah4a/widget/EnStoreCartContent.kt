/*
 * Renders the layout's compose content with its state and showMenu flag. Four private callbacks
 * forward menu, cart, collect-order and member clicks back to the layout.
 */
package com.zalnonex.app.pandah4a.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable

@Suppress("UNUSED")
private class EnStoreCartContent(private val layout: EnStoreCartLayout) {

    @Composable
    @UiComposable
    fun renderContent() {
        layout.composeContent(
            layout.state,
            layout.showMenu,
            ::onMenuClick,
            ::onCartClick,
            ::onCollectOrderClick,
            ::onMemberClick
        )
    }

    private fun onMenuClick() {
        // The menu handler is optional, so a click does nothing while it is null.
        layout.onMenuClick?.invoke()
    }

    private fun onCartClick() {
        layout.openCart()
    }

    private fun onCollectOrderClick() {
        layout.openCollectOrder()
    }

    private fun onMemberClick() {
        layout.openMemberDialog()
    }
}
