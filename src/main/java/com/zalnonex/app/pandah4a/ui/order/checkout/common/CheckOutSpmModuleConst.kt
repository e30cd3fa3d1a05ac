/*
 * Groups three fixed text labels in a companion object, so they can be used without an instance.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

interface CheckOutSpmModuleConst {
    companion object {
        const val MEMBER = "会员合单模块"
        const val MEMBER_SWITCH_PAY = "会员切换支付方式指引曝光"
        const val MEMBER_REF = "会员入口"
    }
}
