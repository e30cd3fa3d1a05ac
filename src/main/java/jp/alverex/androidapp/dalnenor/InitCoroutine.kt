/*
 * Fetches the remote configuration before starting a SourceData payment. On success the configs
 * are passed to Dalnenor.setupConfigs and then startPayment runs. On failure no payment starts,
 * and the callback gets a Failed result instead.
 */
package jp.alverex.androidapp.dalnenor

import android.app.Activity
import app.constants2.DalnenorConfig
import handler.PaymentHandler
import response.ConfigFailure
import response.ConfigSuccess
import pay.model.SourceData

internal suspend fun PaymentHandler.init(request: SourceData, activity: Activity, callback: (result: DalnenorResult) -> Unit) {
    when (val result = DalnenorConfig.fetchConfig()) {
        is ConfigSuccess -> {
            Dalnenor.setupConfigs(result.data)
            startPayment(request, activity, callback)
        }
        is ConfigFailure -> {
            // The config error is passed on unchanged, tagged with the request's payment id.
            DalnenorResult.Failed(request.payment_common.id, result.error).run {
                callback(this)
            }
        }
    }
}
