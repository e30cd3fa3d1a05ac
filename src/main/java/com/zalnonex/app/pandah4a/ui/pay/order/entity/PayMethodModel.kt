/*
 * Holds the mutable settings PaymentMethodAdapter shares by reference with its binders, so a
 * change made through the adapter's setters is seen by every holder of this instance.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

data class PayMethodModel(
    var balance: Int = 0,                            // 余额
    var totalPrice: Int = 0,
    var selectedPayType: Int = -1,                   // 选中支付类型
    var currency: String = "",                       // 货币
    var isMergePay: Boolean = false,                 // 合单支付
    var isPayment: Boolean = false,
    var isBalancePayment: Boolean = false,
    var isMemberAutoRenew: Boolean = false,          // 会员自动续费
    var isGroupCheckoutPayment: Boolean = false,     // 多人点餐
    var baseView: BaseView<*>? = null                // 基础View
)
