/*
 * Mutable request carrying one nullable transaction id, with no default.
 */
package com.pellavo.threeds.model

data class ThreeDSValidationRequest(
    var TransactionId: String?
)
