/*
 * Pairs a label's string resource id with its background color resource id.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

internal data class ComboItemLabelStyle(
    @StringRes val textRes: Int,
    @ColorRes val backgroundColorRes: Int,
)
