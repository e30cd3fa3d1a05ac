// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// The gateway's reply envelope.
package com.brarador.sdk.data.api.response

data class CitconApiResponse<T>(
    val status: String,
    val data: T
)
