/*
 * Only primaryText is required; defaults leave the sub and amount texts null, member fields zero
 * and show true.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

data class CheckoutRedPacketInfo(
    val primaryText: String,
    val subText: String? = null,
    val amountText: String? = null,
    val memberLabelRes: Int = 0,
    val memberLevel: Int = 0,
    val show: Boolean = true,
)
