/*
 * Does the same config fetch as init, but for a ChargeData request, and continues with
 * startPaymentWithActivity instead. If the fetch fails, the callback receives a single Failed
 * result, and no payment starts.
 */
package jp.alverex.androidapp.dalnenor

import android.app.Activity
import app.constants2.DalnenorConfig
import handler.PaymentHandler
import response.ConfigFailure
import response.ConfigSuccess
import pay.model.ChargeData

internal suspend fun PaymentHandler.initWithActivity(request: ChargeData, activity: Activity, callback: (result: DalnenorResult) -> Unit) {
    when (val result = DalnenorConfig.fetchConfig()) {
        is ConfigSuccess -> {
            // Configs are installed first, so they are in place when startPaymentWithActivity is
            // called.
            Dalnenor.setupConfigs(result.data)
            startPaymentWithActivity(request, activity, callback)
        }
        is ConfigFailure -> {
            DalnenorResult.Failed(request.payment_common.id, result.error).run {
                callback(this)
            }
        }
    }
}
