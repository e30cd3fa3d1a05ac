/*
 * Immutable value holding a display name, a price string and a flag for notice info.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EnTipExtraChargeRow(
    val name: String,
    val price: String,
    val hasNoticeInfo: Boolean,
)
