/*
 * Holds one combo's price display data, with sale and original prices as Long amounts alongside a
 * currency string.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.runtime.Immutable

@Immutable
data class ComboPriceUi(
    val currency: String,
    val hasQuote: Boolean,
    val salePrice: Long,
    val originalPrice: Long,
    val discountType: ComboDiscountType,
    val discountLabel: String,
    val saveAmountLabel: String,
    val canAddToCart: Boolean,
)
