// Stand-in for the Worldpay Android library (distributed outside Maven Central).
// An error raised on the device before or instead of a gateway answer.
package com.worldpay;

import java.io.Serializable;

public class WorldPayError implements Serializable {

    private final String message;

    public WorldPayError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
