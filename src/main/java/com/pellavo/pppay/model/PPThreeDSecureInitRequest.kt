/*
 * Every field is mutable, nullable and null by default, so an instance can start empty and be
 * filled in field by field.
 */
package com.pellavo.pppay.model

data class PPThreeDSecureInitRequest(
    var merchantTransactionId: String? = null,
    var clientId: String? = null,
    var accId: String? = null,
    var cardPayMethod: CardPayMethod? = null,
    var googlePayMethod: GooglePayMethod? = null
)
