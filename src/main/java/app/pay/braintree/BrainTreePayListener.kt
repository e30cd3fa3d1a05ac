/*
 * Callback contract for a Braintree payment flow, with separate hooks for a result, an error whose
 * message may be null, a cancel, and a raw result model.
 */
package app.pay.braintree

import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePayResult

interface BrainTreePayListener {

     fun onResult(result: BrainTreePayResult)

     fun onError(message: String?)

     fun onCancel()

     fun onPayResultModel(resultModel: BrainTreePayResultModel)

}
