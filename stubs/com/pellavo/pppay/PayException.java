// Stand-in for the PingPong payment SDK's PayException (the SDK's glue is in the tree, its jar is
// not): an error code with its message.
package com.pellavo.pppay;

public class PayException extends Exception {

    private final int code;

    public PayException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
