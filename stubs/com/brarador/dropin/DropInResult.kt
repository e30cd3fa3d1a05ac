// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// The outcome of the drop-in payment sheet; a nonce only when a method was tokenized.
package com.brarador.dropin

data class DropInResult(
    val paymentMethodNonce: String?
)
