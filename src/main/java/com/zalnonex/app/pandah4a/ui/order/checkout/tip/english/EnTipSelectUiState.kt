/*
 * Immutable state with two titles, an optional extra-charge row, an optional footer, and an icon
 * flag with dialog title and content.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EnTipSelectUiState(
    val mainTitle: String,
    val subtitle: String,
    val extraChargeRow: EnTipExtraChargeRow?,
    val footer: EnTipFooter?,
    val hasTipTitleIcon: Boolean,
    val tipTitleDialogTitle: String,
    val tipTitleDialogContent: String,
)
