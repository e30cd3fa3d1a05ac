// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// The payment configuration the gateway answers for a charge.
package com.brarador.sdk.data.api.response

data class LoadedConfig(
    val paymentMethods: List<String>?
)
