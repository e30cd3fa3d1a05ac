/*
 * Mutable 3-D Secure validation result that uses integer status codes.
 */
package com.pellavo.threeds.model

data class ThreeDSValidationData(var dsTransactionId: String? = "") {
    companion object {
        const val SUCCESS = 0
        const val FAILED = 1
        const val CANCEL = 2
        const val ERROR = 3
    }

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore these.
     */
    var validationStatus = SUCCESS
    var failReason = ""
    var sdkTermUrl = ""
}
