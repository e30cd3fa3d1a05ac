package app.pay.cashier

import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl

/**
 * The pay page's sheet of payment methods, shown and hidden by the pay flow (hidePayView/showPayView).
 */
typealias PayView = IPayViewVisiAbleControl
