/*
 * Error cases a payment can end with, one subclass per kind, each carried by
 * DalnenorResult.Failed. @Keep stops code shrinking from removing or renaming these classes. Most
 * cases hold a code and a message, and some hold a payment id, method or permissions instead.
 */
package jp.alverex.androidapp.dalnenor

import androidx.annotation.Keep

@Keep
sealed class DalnenorError {

    @Keep
    data class PermissionRequired(
        val permissions: List<String>
    ) : DalnenorError()

    @Keep
    data class SDKNotSetup(
        val errorCode: String,
        val message: String
    ) : DalnenorError()

    @Keep
    data class InvalidPayload(
        val errorCode: String,
        val message: String
    ) : DalnenorError()

    /**
     * Holds the id of the payment already in progress, not an error code.
     */
    @Keep
    data class AlreadyMakingPayment(
        val paymentId: String
    ) : DalnenorError()

    @Keep
    data class UnsupportedPaymentMethod(
        val paymentMethod: String
    ) : DalnenorError()

    @Keep
    data class PaymentFailure(
        val errorCode: String,
        val message: String
    ) : DalnenorError()

    @Keep
    data class SystemError(
        val errorCode: String,
        val message: String
    ) : DalnenorError()

    /**
     * The only case that carries both an error code and a payment method.
     */
    @Keep
    data class UninitializedPaymentMethod(
        val errorCode: String,
        val paymentMethod: String,
        val message: String
    ) : DalnenorError()
}
