/*
 * Holds 3-D Secure initialisation response fields, each nullable and defaulting to null when
 * absent.
 */
package com.pellavo.threeds.model

data class PPThreeDSecureInitResponse(
    val channel: String? = null,
    val correlationId: String? = null,
    val dsIdentifier: String? = null,
    val methodURL: String? = null,
    val threeDInitTransId: String? = null,
    val threeDSAccessToken: String? = null,
    val threeDSecureReferenceId: String? = null
)
