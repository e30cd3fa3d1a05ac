package com.zalnonex.app.pandah4a.ui.pay.member.authorize

import androidx.lifecycle.ViewModel

/**
 * 支付宝授权 ViewModel。
 *
 */
class AliPayAuthorizeViewModel : ViewModel() {
    /**
     * Both flags live only in memory and start as not authorized but needing authorization.
     */
    var hasAuthorized: Boolean = false
    var needAuthorize: Boolean = true
}
