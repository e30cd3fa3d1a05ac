package payment.model;

/**
 * Each code is a fixed string value. The leading digits group related errors, for example 10xxx
 * for input or device and 50xxx for network or response.
 */
public enum  ErrorCode {
    DEVICE_NOT_SUPPORTED("10100"), //device not supported.
    INVALID_CREDIT_CARD("10101"), //invalid credit card.
    INVALID_AMOUNT("10102"), //invalid charge amount.
    INVALID_PAYMENT_ID("10103"), //invalid payment id.
    INVALID_PAYMENT_METHOD("10104"), //invalid payment method.
    INVALID_PAYLOAD("10105"), //invalid payload.
    INVALID_RESOURCE("10106"), //invalid resource.
    INVALID_STATUS("10107"), //invalid previous status.
    APP_NOT_INSTALLED("10110"), // payment app is not installed
    BAD_NETWORK("50001"), // network error.
    INVALID_RESPONSE("50002"), // invalid response.
    UNINIT("20000"), // SDK not init.
    FAILED("20001"), // charge failed.
    INVALID_TOKEN("20002"), // invalid access token.
    INVALID_DATA("20003"), // invalid data.
    INVALID_PROVIDER("40001"), // invalid provider.
    INVALID_CREDENTIAL("40002"), // invalid credential.
    INVALID_AUTH_URL("40003"), // invalid authorization url.
    FAILED_CAPTURE("50004"), // capture failed.
    FAILED_CONFIRM("50005"), // confirm failed.
    /**
     * This is the only negative code and lies outside the digit groups.
     */
    CREDITCARD_3D_AUTH_FAILURE("-999999"); // 3D auth payment failed.

    /**
     * The string code, kept apart from the enum name and ordinal.
     */
    public final String code;

    private ErrorCode(String code) {
        this.code = code;
    }
}
