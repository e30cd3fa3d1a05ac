package payv2

import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.VenmoRequest
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.BrainTreeVenmoHandler

/**
 * Venmo for payment v2: the same flow as BrainTreeVenmoHandler, but the request asks Braintree to
 * vault the account, as BrainTreeVenmoVaultPay does for the older pay flow.
 */
class VenmoV2Handler(activity: FragmentActivity, authorization: String) :
    BrainTreeVenmoHandler(activity, authorization) {

    override fun buildVenmoRequest(): VenmoRequest {
        val venmoRequest = VenmoRequest(2)
        venmoRequest.setShouldVault(true)
        return venmoRequest
    }
}
