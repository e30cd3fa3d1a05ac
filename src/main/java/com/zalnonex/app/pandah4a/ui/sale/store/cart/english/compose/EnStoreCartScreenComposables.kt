/*
 * Holds a shared lazy-list item that adds a fixed 16 dp vertical gap, so callers can insert
 * identical spacing between sections of a lazy list.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EnStoreCartScreenComposables {
    val spacerItemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(
                16.dp
            )
        )
    }
}
