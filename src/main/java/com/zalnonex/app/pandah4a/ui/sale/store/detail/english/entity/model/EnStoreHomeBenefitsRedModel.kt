/*
 * Carries redValue as a CharSequence, so styled spanned text can pass through.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model

data class EnStoreHomeBenefitsRedModel(
    val redValue: CharSequence,
)
