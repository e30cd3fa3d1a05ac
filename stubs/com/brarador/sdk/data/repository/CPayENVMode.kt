// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// The gateway environments.
package com.brarador.sdk.data.repository

enum class CPayENVMode {
    DEV,
    UAT,
    PROD
}
