/*
 * Unchecked exception for JSON errors, so callers need not declare it.
 */
package com.zalnonex.app.pandah4a.common.utils.xmlutils;

public class JSONException extends RuntimeException {
    private static final long serialVersionUID = 0L;

    public JSONException(String message) {
        super(message);
    }

    public JSONException(String message, Throwable cause) {
        super(message, cause);
    }

    public JSONException(Throwable cause) {
        // Takes the cause's message; a null cause throws NullPointerException here.
        super(cause.getMessage(), cause);
    }
}
