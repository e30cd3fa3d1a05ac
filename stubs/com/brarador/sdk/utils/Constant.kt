// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// The SDK's WeChat state: no SDK payment flow ever runs here, so none is running and no WeChat
// app id is registered by the SDK.
package com.brarador.sdk.utils

object Constant {

    @JvmStatic
    val isVALLAVIA: Boolean = false

    @JvmStatic
    fun hasSDKWXRunning(): Boolean = false

    @JvmStatic
    fun getWXAppId(): String? = null
}
