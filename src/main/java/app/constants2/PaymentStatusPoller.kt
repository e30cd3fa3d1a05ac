/*
 * Polls the server for a charge or source status and turns the outcome into a DalnenorResult.
 * pollStatus picks a status fetcher by data type and fails at once for CHECKOUT. Otherwise it
 * hands the fetcher to pollStatusWithRetry, which calls it again and again with a delay between
 * calls. A true answer from the policy's status check ends in Succeeded, and running out of polls
 * ends in Failed with an SDK error code chosen by data type.
 */
package app.constants2

import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import jp.alverex.androidapp.dalnenor.utils.ErrorCodeGenerator
import kotlinx.coroutines.delay
import org.json.JSONObject
import pay.model.PaymentCommon
import payment.model.BaseModel
import payment.model.ClientType
import payment.model.ErrorCode

/**
 * Polls the server for the status of a charge or source and maps the outcome to an [DalnenorResult].
 */
object PaymentStatusPoller {

    /**
     * Polls until the status validates or the polling count of [policy] is used up.
     */
    suspend fun pollStatus(payment: PaymentCommon, policy: PollPolicy): DalnenorResult {
        val id = payment.id
        // CHECKOUT is rejected before any request is made, with an end-user INVALID_PAYLOAD code
        // and the policy's extra message appended.
        val fetchStatus = when (payment.dataType) {
            PaymentDataType.CHARGE -> ChargeStatusFetcher()
            PaymentDataType.SOURCE -> AddressCards()
            PaymentDataType.CHECKOUT -> return DalnenorResult.Failed(
                id,
                DalnenorError.PaymentFailure(
                    ErrorCodeGenerator.generate(
                        ClientType.ENDUSER,
                        payment.provider,
                        payment.method,
                        ErrorCode.INVALID_PAYLOAD
                    ),
                    "CHECKOUT data is not supported by server status checking. ${policy.extraFailureMessage}"
                )
            )
        }

        // Polling starts from a count of zero.
        if (pollStatusWithRetry(fetchStatus, id, 0, policy)) {
            return DalnenorResult.Succeeded(id)
        }

        return DalnenorResult.Failed(
            id,
            DalnenorError.PaymentFailure(
                ErrorCodeGenerator.generate(
                    ClientType.SDK,
                    payment.provider,
                    payment.method,
                    when (payment.dataType) {
                        PaymentDataType.CHARGE -> ErrorCode.FAILED_CAPTURE
                        PaymentDataType.SOURCE -> ErrorCode.FAILED_CONFIRM
                        PaymentDataType.CHECKOUT -> ErrorCode.FAILED
                    }
                ),
                "Failed validating server ${
                    when (payment.dataType) {
                        PaymentDataType.CHARGE -> "charge"
                        PaymentDataType.SOURCE -> "source"
                        PaymentDataType.CHECKOUT -> "checkout"
                    }
                } status. ${policy.extraFailureMessage}"
            )
        )
    }

    suspend fun pollStatusWithRetry(
        fetchStatus: suspend (String) -> BaseModel,
        id: String,
        retryCount: Int,
        policy: PollPolicy
    ): Boolean {
        // Retries after a delay until the status validates or the retry limit is reached.
        var currentRetry = retryCount
        while (true) {
            // An Error response is treated like an unconfirmed status, so it neither succeeds nor
            // stops the loop early.
            when (val modelResponse = fetchStatus(id)) {
                is BaseModel.Success -> {
                    // optString yields an empty string when the status field is absent, and the
                    // policy check then judges that empty value.
                    val status = (modelResponse.data as JSONObject).optString("status")
                    val isValid = policy.statusValidating(status)
                    // The check returns a nullable Boolean, and null counts the same as false.
                    if (isValid == true) {
                        // Stop polling as soon as we see a success.
                        return true
                    }
                }
                is BaseModel.Error -> { }
            }

            // The limit is checked after each fetch, so with a start of 0 and a maxPollingCount of
            // 3 the fetcher runs four times with three delays between the calls.
            if (currentRetry >= policy.maxPollingCount) {
                // Exhausted retries; treat as failed.
                return false
            }

            delay(policy.intervalMillis)
            currentRetry++
        }
    }
}
