/*
 * Provides the Braintree pay flow with no card-selection step: selectBankCard returns at once
 * instead of waiting on any widget.
 */
package com.ixrotix.panda.android.lib.pay.braintree.impl

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.WidgetPayComponent
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card.BrainTreeCardPayDataModel

internal class DefaultBrainTreePay(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: IPandaPayWidgetProvider
) : BaseBrainTreePay(activity, payParams, WidgetPayComponent(payWidgetProvider)) {

    override suspend fun requestCardPayData(): BrainTreeCardPayDataModel {
        // Nothing suspends here; the card data model is built with its default values.
        return BrainTreeCardPayDataModel()
    }
}
