/*
 * Turns a failed Dalnenor SDK result into an error code and message pair. Several error kinds pass
 * their own code and message through. Three get fixed codes from 1001 to 1003, with messages built
 * from their fields. Any other kind becomes 1000 with an empty message.
 */
package pay2

import android.content.Context
import app.resources3.StringIds
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult

/**
 * Maps an Dalnenor failure to an error code and message pair.
 */
class DalnenorErrorMapper {

    companion object {
        /**
         * paymentPattern is read only for the PaymentFailure code 10110, where it is formatted
         * into the localized message.
         */
        fun mapFailure(context: Context, paymentPattern: String, payResult: DalnenorResult.Failed): Pair<String, String> {
            return when (val error = payResult.error) {
                is DalnenorError.PaymentFailure -> {
                    val installAppErrorCode = "10110"
                    // For this code the error code itself is kept, but the SDK message is replaced
                    // by the pay_install_thrid_app_first string. For example, 10110 yields (10110,
                    // localized text), while code 500 would yield (500, error.message).
                    if (installAppErrorCode == error.errorCode) {
                        error.errorCode to context.getString(StringIds.pay_install_thrid_app_first, paymentPattern)
                    } else {
                        error.errorCode to error.message
                    }
                }
                is DalnenorError.SDKNotSetup -> error.errorCode to error.message
                is DalnenorError.SystemError -> error.errorCode to error.message
                is DalnenorError.UninitializedPaymentMethod -> error.errorCode to error.message
                is DalnenorError.AlreadyMakingPayment -> "1001" to "Already paying: ${error.paymentId}"
                is DalnenorError.InvalidPayload -> error.errorCode to error.message
                is DalnenorError.PermissionRequired -> {
                    "1002" to "Permissions are required: ${error.permissions.joinToString()}."
                }
                is DalnenorError.UnsupportedPaymentMethod -> {
                    "1003" to "${error.paymentMethod} payment method not supported."
                }
                else -> "1000" to ""
            }
        }
    }
}
