/*
 * Groups three optional control interfaces that other code assigns. Each starts as null, so
 * callers must check for null before using it.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.widget

import com.zalnonex.app.pandah4a.ui.pay.common.IBalancePayControl
import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl
import com.zalnonex.app.pandah4a.ui.pay.common.IRefreshPaymentMethodControl

class BalancePayWidget {

    var payViewVisiAbleControl: IPayViewVisiAbleControl? = null
    var refreshRefreshPaymentMethodControl: IRefreshPaymentMethodControl? = null
    var balancePayControl: IBalancePayControl? = null

}
