package com.zalnonex.app.pandah4a.common.utils.xmlutils;

/**
 * Extends JSONException1, so handlers for the parent type also catch this.
 */
public class JSONPointerException1 extends JSONException1 {

    private static final long serialVersionUID = 8872944667561856751L;

    public JSONPointerException1(String message) {
        super(message);
    }

    public JSONPointerException1(String message, Throwable cause) { super(message, cause); }
}
