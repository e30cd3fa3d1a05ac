package com.zalnonex.app.pandah4a.common.utils.xmlutils;

public class JSONException1 extends RuntimeException {
    private static final long serialVersionUID = 0L;

    public JSONException1(String message) {
        super(message);
    }

    public JSONException1(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Uses the cause's message as its own, so cause must not be null.
     */
    public JSONException1(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
