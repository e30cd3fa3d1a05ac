/*
 * Member benefit data; the two Int fields are non-null, while the three text fields may be null.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

data class VipBenefit(
    val memberLevelLabelRes: Int,
    val memberLevel: Int,
    val freePriceText: String?,
    val originalPriceText: String?,
    val leftTimesText: String?,
)
