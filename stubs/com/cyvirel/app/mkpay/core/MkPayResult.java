// Stand-in for the in-house payment and list library whose glue sits in com.cyvirel (its jar is not in the tree).
// The outcome of a payment: its status (1 paid, 2 failed, 3 cancelled, 4 error) and the raw result text.
package com.cyvirel.app.mkpay.core;

public class MkPayResult {

    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_CANCELLED = 3;
    public static final int STATUS_ERROR = 4;

    private final int resultStatus;
    private final String result;

    public MkPayResult(int resultStatus, String result) {
        this.resultStatus = resultStatus;
        this.result = result;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
