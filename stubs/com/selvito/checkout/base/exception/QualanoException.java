// Stand-in for the card checkout SDK whose glue sits in com.selvito and checkout3 (its jar is not in the tree).
// An error answered by the gateway: its code and message.
package com.selvito.checkout.base.exception;

public class QualanoException extends Exception {

    private final String code;

    public QualanoException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
