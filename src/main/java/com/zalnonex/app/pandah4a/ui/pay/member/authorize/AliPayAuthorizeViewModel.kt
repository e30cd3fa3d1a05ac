/*
 * Holds two Alipay authorization flags in a ViewModel so they outlive configuration changes; each
 * getter-setter pair reads and writes one flag.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.authorize

import androidx.lifecycle.ViewModel

/**
 * 支付宝授权 ViewModel。
 *
 */
class AliPayAuthorizeViewModel : ViewModel() {
    var hasAuthorized: Boolean = false
    /**
     * Starts true, so canFinish returns true until setCanFinish(false) is called.
     */
    var needAuthorize: Boolean = true

    /**
     * 是否已跳转外部授权（即 [hasAuthorized]）
     */
    fun hasLaunchedAuth(): Boolean = hasAuthorized

    fun setLaunchedAuth(launched: Boolean) {
        hasAuthorized = launched
    }

    /**
     * 授权结果尚未回传，可以结束页面并回传（即 [needAuthorize]）
     */
    fun canFinish(): Boolean = needAuthorize

    fun setCanFinish(canFinish: Boolean) {
        needAuthorize = canFinish
    }
}
