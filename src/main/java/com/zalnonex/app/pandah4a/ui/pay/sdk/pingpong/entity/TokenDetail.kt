/*
 * Holds three nullable token strings with no defaults, so callers must pass each one.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity

data class TokenDetail(
    val token: String?,
    val createToken: String?,
    val defaulted: String?,
)
