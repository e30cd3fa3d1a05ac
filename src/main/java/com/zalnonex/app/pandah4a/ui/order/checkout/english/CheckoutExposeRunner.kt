/*
 * Runs onExpose once each time this composable enters composition, because the constant Unit key
 * stops recompositions from restarting it.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun runCheckoutExpose(onExpose: () -> Unit) {
    LaunchedEffect(Unit) {
        onExpose()
    }
}
