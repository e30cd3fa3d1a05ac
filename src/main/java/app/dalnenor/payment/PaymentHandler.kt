package app.dalnenor.payment

import android.app.Activity
import jp.alverex.androidapp.dalnenor.DalnenorResult
import pay.model.ChargeData
import pay.model.SourceData
import payment.model.BaseRequest

/**
 * The callback a payment reports its result to.
 */
typealias onResultFunction = (DalnenorResult) -> Unit

/**
 * A payment method's processor: whether it is set up, its provider settings, and starting a
 * payment from a source (authorize) or a charge. The start calls return whether a payment flow was
 * started; a failure is reported to the callback.
 */
internal interface PaymentHandler {

    val isAvailable: Boolean

    fun configure(providerConfig: BaseRequest)

    fun authorize(sourceData: SourceData, fromActivity: Activity, function: onResultFunction?): Boolean

    fun charge(chargeData: ChargeData, fromActivity: Activity, function: onResultFunction?): Boolean
}
