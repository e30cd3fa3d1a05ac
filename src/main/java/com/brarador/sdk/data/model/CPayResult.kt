package com.brarador.sdk.data.model

import com.brarador.sdk.data.api.response.PlacedOrder
import vallavia.models.ErrorMessage
import java.io.Serializable

/**
 * Return payment result callback or error message, whether
 * payment is successful
 * @param resultCode Resultcode for payment result
 * @param result Status of the placed order
 * @param code If return error, the error code
 * @param message If return error, the error messsage
 * @param currency Currency of the payment
 * @param amount Amount of the payment
 * @param country Location information of payment
 * @param transactionId Transaction id
 * @param reference Order reference
 * @param time Creation time of the order
 * @param paymentMethod Payment method
 */
data class CPayResult(
    val resultCode: Int,
    val result: String,
    val code: String,
    val message: String,
    val currency: String,
    val amount: Int,
    val country: String,
    val transactionId:  String,
    val reference: String,
    val time: Long,
    val paymentMethod: CPayMethodType
): Serializable {
    /**
     * Error result: the order fields are blanked, with empty strings, amount 0 and time 0. A
     * non-null debug is appended in parentheses with no space, so message "Declined" with debug
     * "E42" gives "Declined(E42)".
     */
    constructor(
        resultCode: Int,
        paymentMethod: CPayMethodType,
        errorMessage: ErrorMessage,
        transactionId:  String,
        reference: String
    ) : this(
        resultCode = resultCode,
        result = "",
        code = errorMessage.code,
        message = errorMessage.message + (if (errorMessage.debug != null) "(" + errorMessage.debug + ")" else ""),
        currency = "",
        amount = 0,
        country = "",
        transactionId= transactionId,
        reference = reference,
        time = 0,
        paymentMethod = paymentMethod
    )
    /**
     * Result built from a placed order: code and message are empty strings rather than null, and
     * every other field is copied from the order.
     */
    constructor(
            resultCode: Int,
            paymentMethod: CPayMethodType,
            placedOrder: PlacedOrder
    ) : this(
            resultCode = resultCode,
            result = placedOrder.status,
            code = "",
            message = "",
            currency = placedOrder.currency,
            amount = placedOrder.amount,
            country = placedOrder.country,
            transactionId= placedOrder.id,
            reference = placedOrder.reference,
            time = placedOrder.time_created,
            paymentMethod = paymentMethod
    )
}
