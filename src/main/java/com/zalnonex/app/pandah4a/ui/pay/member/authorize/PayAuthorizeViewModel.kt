/*
 * Two flags shared with the transit activity that survive its recreation.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.authorize

import androidx.lifecycle.ViewModel

class PayAuthorizeViewModel : ViewModel() {
    // 已跳转外部授权，返回页面时结束
    var awaitingReturn = false
    // 结果只回传一次
    var resultAllowed = true
}
