/*
 * Carries the fields needed to ask for removal of a saved token belonging to one merchant-side
 * user.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity

data class UnbindTokenRequest(
    // 账号id
    val accId: String,
    // 商户侧用户id
    val merchantUserId: String,
    // 需要解绑的token
    val token: String,
    // 盐值
    val salt: String,
    // 签名类型
    val signType: String,
)
