package jp.alverex.androidapp.dalnenor.utils

import payment.model.ClientType
import payment.model.ErrorCode
import payment.model.PaymentMethodType
import payment.model.PaymentProvider

/**
 * Builds the error code a failed payment reports: the client type's code, the provider and the
 * method (each left out when null) and the error's code, joined by "_", e.g. "6_paidy_paidy_40003"
 * or "1_10100". The numeric error code stays the last "_" part, as the server's codes that
 * PayPayProvider splits on "_".
 */
object ErrorCodeGenerator {

    @JvmStatic
    fun generate(
        clientType: ClientType,
        provider: PaymentProvider?,
        method: PaymentMethodType?,
        errorCode: ErrorCode
    ): String = listOfNotNull(
        clientType.code,
        provider?.name?.lowercase(),
        method?.value,
        errorCode.code
    ).joinToString("_")
}
