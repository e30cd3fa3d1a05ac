// Stand-in for the Worldpay Android library (distributed outside Maven Central).
// An error answered by the gateway.
package com.worldpay;

import java.io.Serializable;

public class ResponseError implements Serializable {

    private final String message;

    public ResponseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
