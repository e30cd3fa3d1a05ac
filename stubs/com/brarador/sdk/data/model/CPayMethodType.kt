// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// The wallets a CPay payment can go through.
package com.brarador.sdk.data.model

enum class CPayMethodType {
    WECHAT,
    ALI
}
