package app.pay.cashier

import com.zalnonex.app.pandah4a.ui.pay.common.IBalancePayControl

/**
 * The balance-payment hooks of a pay page: amount too small, password set, account locked.
 */
typealias PaymentFragmentCallback = IBalancePayControl
