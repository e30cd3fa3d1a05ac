/*
 * Supplies the BaseBrainTreePay card flow with card data that needs no user input.
 */
package com.ixrotix.panda.android.lib.pay.braintree.impl

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card.BrainTreeCardPayDataModel
import pay.api.PayComponent

internal class EmptyCardPay(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: PayComponent
) : BaseBrainTreePay(activity, payParams, payWidgetProvider) {

    /**
     * Returns a new default-constructed model on every call and reads nothing from payParams or
     * the pay widget provider.
     */
    override suspend fun requestCardPayData(): BrainTreeCardPayDataModel =
        BrainTreeCardPayDataModel()
}
