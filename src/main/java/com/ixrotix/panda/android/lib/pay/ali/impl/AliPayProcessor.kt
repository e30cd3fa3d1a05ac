/*
 * Contract for running one Alipay payment as a suspending call that returns an AliPayResult code.
 */
package com.ixrotix.panda.android.lib.pay.ali.impl

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.ali.entity.PaymentResultBean

interface AliPayProcessor {

  suspend fun pay2(activity: FragmentActivity, payType: Int, data: PaymentResultBean): Int
}
