/*
 * A Venmo payment variant whose request asks Braintree to vault the account.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.sdk

import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.VenmoRequest
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.BrainTreeVenmoPay

/**
 * 所有默认存储Venmo的账号
 */
class BrainTreeVenmoVaultPay(
    activity: FragmentActivity,
    authorization: String
) : BrainTreeVenmoPay(activity, authorization) {

    override fun getVenmoRequest(): VenmoRequest {
        val venmoRequest = VenmoRequest(2)
        // Vaulting saves the Venmo account for later payments instead of using it only once.
        venmoRequest.setShouldVault(true)
        return venmoRequest
    }
}
