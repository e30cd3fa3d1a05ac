package com.zalnonex.app.pandah4a.common.utils.xmlutils;

/**
 * Extends JSONException, so handlers for the parent type also catch this.
 */
public class JSONPointerException extends JSONException {

    private static final long serialVersionUID = 8872944667561856751L;

    public JSONPointerException(String message) {
        super(message);
    }

    public JSONPointerException(String message, Throwable cause) { super(message, cause); }
}
