package com.zalnonex.app.pandah4a.ui.order.checkout.english

/**
 * Voucher information data class
 * 
 * @property primaryText Primary text
 * @property amountText Amount text (optional)
 * @property show Whether to display voucher information
 */
data class CheckoutVoucherInfo(
    val primaryText: String,
    val amountText: String? = null,
    val show: Boolean = true
)
