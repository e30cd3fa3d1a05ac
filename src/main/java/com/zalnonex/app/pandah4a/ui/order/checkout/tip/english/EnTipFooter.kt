/*
 * Immutable value pairing footer text and an icon flag with a dialog's title and content.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EnTipFooter(
    val text: String,
    val hasIcon: Boolean,
    val dialogTitle: String,
    val dialogContent: String,
)
