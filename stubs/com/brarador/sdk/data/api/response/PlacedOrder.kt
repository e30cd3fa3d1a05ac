// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// An order the gateway has placed.
package com.brarador.sdk.data.api.response

data class PlacedOrder(
    val id: String,
    val reference: String,
    val status: String,
    val currency: String,
    val amount: Int,
    val country: String,
    val time_created: Long
)
