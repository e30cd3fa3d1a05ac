/*
 * Pairs each payment failure with a numeric code and a message; codes repeat across constants, so
 * the message or constant, not the code, identifies the case.
 */
package com.pellavo.pppay.enums

enum class PaymentStatusEnum(val code: Int, val message: String) {
    SDK_NOT_INITIALIZED(1, "Please initialize first, call setSDKEnvironment."),
    PAY_TYPE_NOT_SUPPORTED(1, "Pay type is not supported"),
    GOOGLE_PAY_FAILED(1,"Google Pay failed"),

    PARAM_ERROR(3, "param error"),
    CREDIT_CARD_PARAM_ERROR(3, "Credit Card param error"),

    THREE_DS_NOT_AVAILABLE(1, "3DS not available"),
    THREE_DS_LOOKUP_FAILED(1, "Transaction failed, cause: Lookup request failed."),
    THREE_DS_FAILED(1, "3DS validation failed"),
    /**
     * Only these two 3DS outcomes use code 2.
     */
    THREE_DS_CANCEL(2, "3DS validation cancel, Transaction canceled"),
    THREE_DS_ERROR(2, "3DS validation error, Transaction canceled")
}
