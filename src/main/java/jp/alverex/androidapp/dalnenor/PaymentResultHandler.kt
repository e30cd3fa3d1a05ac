/*
 * Wraps a result callback so that every outcome is processed before it reaches the caller. The
 * locale override is cleared, failures are sent to ErrorReporter with the request JSON and data
 * type, and any other result uploads pending reports. The wrapped callback then runs.
 */
package jp.alverex.androidapp.dalnenor

import android.content.Context
import service.ErrorReportData
import service.ErrorReporter
import app.locale.LocaleHelper
import org.json.JSONObject
import pay.model.PaymentCommon

/**
 * Implements the function type, so an instance can be passed wherever a (DalnenorResult) -> Unit
 * callback is expected.
 */
internal class PaymentResultHandler(
    private val context: Context,
    private val json: JSONObject,
    private val config: PaymentCommon,
    private val callback: (DalnenorResult) -> Unit,
) : (DalnenorResult) -> Unit {
    override fun invoke(result: DalnenorResult) {
        LocaleHelper.current = null
        if (result is DalnenorResult.Failed) {
            ErrorReporter.handleResult(result, ErrorReportData(
                json = json,
                dataType = config.data_type
            ), context)
        } else {
            Dalnenor.checkAndUploadPendingReports(context)
        }
        // Runs last, after reporting, for every result type.
        callback.invoke(result)
    }
}
