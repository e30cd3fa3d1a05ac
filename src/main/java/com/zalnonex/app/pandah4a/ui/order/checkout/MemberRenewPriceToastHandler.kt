/*
 * Passes the current pay item, which may be null, to onMemberRenewPriceToastResult on the held
 * activity when invoked.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

class MemberRenewPriceToastHandler(private val activity:CheckOutOrderRevisionActivity) : ((PayItemBean?) -> Unit) {

    override fun invoke(currentPayItemBean: PayItemBean?) {
        activity.onMemberRenewPriceToastResult(currentPayItemBean)
    }
}
