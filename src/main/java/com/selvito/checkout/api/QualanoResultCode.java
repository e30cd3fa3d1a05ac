/*
 * Codes read by QualanoCheckout.onPaymentResult: one request code, and result codes choosing which
 * handler callback runs.
 */
package com.selvito.checkout.api;

public final class QualanoResultCode {

    public static final int PAYMENT_REQUEST = 99001;
    public static final int PAYMENT_SUBMIT = 88000;
    public static final int PAYMENT_COMPLETE = 88001;
    public static final int PAYMENT_ERROR = 88002;

    /**
     * Result of the 3DS screen; it always leads to onCompleted with the "result" extra.
     */
    public static final int PAYMENT_3DS = 89002;
}
