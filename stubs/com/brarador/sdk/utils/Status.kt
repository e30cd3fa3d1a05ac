// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// The state of a gateway call.
package com.brarador.sdk.utils

enum class Status {
    SUCCESS,
    ERROR
}
