/*
 * Finishes a payment from a callback URI: the lookup result either carries the payment or marks
 * the URI as invalid.
 */
package dalnenor

import android.net.Uri
import app.constants2.Logger
import jp.alverex.androidapp.dalnenor.activity.DalnenorCallbackActivity
import tangram.parse.BaseProductFinder
import tangram.parse.ChargeStatusFetcher
import tangram.parse.ProcessorRouter

suspend fun DalnenorCallbackActivity.handleUri(uri: Uri) {
    val payment = when (val result = BaseProductFinder.find(uri)) {
        is ProcessorRouter -> {
            Logger.log("DalnenorCallbackActivity", "Invalid uri $uri. Extra msg: ${result.extraMessage}")
            null
        }
        is ChargeStatusFetcher -> {
            result.payment
        }
    }
    // Called in both cases; for an invalid URI the payment is null, after the URI and the extra
    // message have been logged.
    finishPayment(payment)
}
