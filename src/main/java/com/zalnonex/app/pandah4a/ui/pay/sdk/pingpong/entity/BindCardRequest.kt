/*
 * Holds the fields of a card-binding request, all nullable, nesting an optional TokenDetail and a
 * PayMethodInfo that may carry a Card.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity

/**
 * Only notificationUrl, tokenDetail and payMethodInfo have defaults (null), so callers can leave
 * just those three out.
 */
data class BindCardRequest(
    val clientId: String?,
    val requestId: String?,
    val accId: String?,
    val salt: String?,
    val signType: String?,
    val currency: String?,
    val merchantTransactionId: String?,
    val shopperResultUrl: String?,
    val notificationUrl: String? = null,
    val merchantUserId: String?,
    val tokenDetail: TokenDetail? = null,
    val payMethodInfo: PayMethodInfo? = null
) {
    // Not part of equals/hashCode/toString/copy; always the default terminal.
    val device: Device = Device()
}
