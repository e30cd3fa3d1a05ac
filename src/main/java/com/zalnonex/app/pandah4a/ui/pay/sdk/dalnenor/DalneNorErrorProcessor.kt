/*
 * Turns a failed Dalnenor SDK result into a pair of error code and readable message. DalneNorProcessor
 * calls getSdkFailedMessage when the SDK reports a failure and uses the pair as the detail code
 * and message of its payment error. Errors that carry their own code and message pass them through
 * unchanged. The others get one of the fixed local codes below, with a message built from the
 * error's own fields.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.dalnenor

import android.content.Context
import com.zalnonex.app.pandah4a.R
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult

class DalneNorErrorProcessor {

    companion object {
        private const val PAY_ERROR_CODE_UNKNOWN = "1000"
        private const val PAY_ERROR_CODE_ALREADY_PAY = "1001"
        private const val PAY_ERROR_CODE_NO_PERMISSIONS = "1002"
        private const val PAY_ERROR_CODE_UNSUPPORTED_PAYMENT_METHOD = "1003"

        /**
         * The function matches on the error's subtype and returns code to message. Any subtype not
         * listed falls back to the unknown code with an empty message, so the caller always gets a
         * pair and never an exception.
         */
        fun getSdkFailedMessage(
            context: Context,
            paymentPattern: String,
            payResult: DalnenorResult.Failed,
        ): Pair<String, String?> {

            return when (payResult.error) {
                is DalnenorError.AlreadyMakingPayment -> PAY_ERROR_CODE_ALREADY_PAY to "Already paying: ${payResult.error.paymentId}"

                is DalnenorError.InvalidPayload -> payResult.error.let { it.errorCode to it.message }

                is DalnenorError.PaymentFailure -> {
                    payResult.error.let {
                        // Only this code is rewritten. Its SDK message is replaced by a localized
                        // app string formatted with paymentPattern. Every other PaymentFailure
                        // code keeps the SDK's own message.
                        if ("10110" == it.errorCode) {
                            "10110" to context.getString(R.string.pay_install_thrid_app_first, paymentPattern)
                        } else {
                            it.errorCode to it.message
                        }
                    }
                }

                is DalnenorError.PermissionRequired -> {
                    // The permission names are joined with the default comma-and-space separator,
                    // so two permissions a and b give "Permissions are required: a, b.".
                    PAY_ERROR_CODE_NO_PERMISSIONS to "Permissions are required: ${payResult.error.permissions.joinToString()}."
                }

                is DalnenorError.SDKNotSetup -> payResult.error.let { it.errorCode to it.message }

                is DalnenorError.SystemError -> payResult.error.let { it.errorCode to it.message }

                is DalnenorError.UninitializedPaymentMethod ->
                    payResult.error.let { it.errorCode to it.message }

                is DalnenorError.UnsupportedPaymentMethod ->
                    PAY_ERROR_CODE_UNSUPPORTED_PAYMENT_METHOD to "${payResult.error.paymentMethod} payment method not supported."

                else -> PAY_ERROR_CODE_UNKNOWN to ""
            }
        }
    }


}
