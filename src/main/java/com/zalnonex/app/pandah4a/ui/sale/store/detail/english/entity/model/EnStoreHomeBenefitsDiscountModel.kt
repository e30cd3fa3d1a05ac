/*
 * Carries one discount value, kept as a String, for a benefits item.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model

data class EnStoreHomeBenefitsDiscountModel(
    val discountValue: String,
)
