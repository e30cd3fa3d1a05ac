/*
 * Exception that carries a server error code, a message and an optional list of input errors,
 * built from a wrapped exception, a NetResult or a raw HTTP body with its status code. When the
 * input-error list is non-empty, its first entry overrides both the code and the message when they
 * are read.
 */
package com.zalnonex.app.pandah4a.net.http.exception;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;

import java.util.List;

public class NetException extends Exception {

    private String code;
    private String errorMsg;
    private List<InputError> inputErrors;

    /**
     * Leaves code and errorMsg null, so getMessage falls back to Throwable's message, which for a
     * non-null cause is the cause's toString().
     */
    public NetException(Exception e) {
        super(e);
    }

    public NetException(NetResult<?> result) {
        this.code = result.resultCode;
        this.inputErrors = result.inputErrors;
        this.errorMsg = result.getDefaultMsg();
    }

    public NetException(String msg, String httpCode) {
        this.code = httpCode;
        // Prefers "msg" over "message". If the body is not a JSON object or neither key is present,
        // a fixed default text is used.
        JSONObject jsonObj = null;
        try {
            // A body that is not a JSON object throws here; the exception is swallowed and jsonObj
            // stays null, which selects the default text below.
            jsonObj = JSON.parseObject(msg);
        } catch (RuntimeException ignored) {
        }
        if (jsonObj != null && jsonObj.containsKey("msg")){
            this.errorMsg = jsonObj.getString("msg");
        }
        else if (jsonObj != null && jsonObj.containsKey("message")) {
            this.errorMsg = jsonObj.getString("message");
        } else {
            this.errorMsg = "未知错误";
        }
    }

    public String code() {
        // Writes the first input error's code back into the field, so later reads return it even
        // if the list is emptied afterwards.
        code = !emptyErrorList() ? inputErrors.get(0).code : code;
        return code;
    }

    public boolean emptyErrorList() {
        return inputErrors == null || inputErrors.isEmpty();
    }

    public List<InputError> errorList() {
        return inputErrors;
    }

    public String errorMsg() {
        // Same write-back as code(): the first input error's msg replaces the stored message.
        errorMsg = !emptyErrorList() ? inputErrors.get(0).msg : errorMsg;
        return errorMsg;
    }

    @Override
    public String getMessage() {
        String msg = errorMsg();
        // The NetResult and HTTP constructors call the no-argument super constructor, so in those
        // cases the fallback here returns null.
        return TextUtils.isEmpty(msg) ? super.getMessage() : msg;
    }
}
