/*
 * Holds raw card details as non-null strings, with no format or range checks.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity

data class Card(
    val number: String,
    val expireMonth: String,
    val expireYear: String,
    val cvv: String,
    val postcode: String
)
