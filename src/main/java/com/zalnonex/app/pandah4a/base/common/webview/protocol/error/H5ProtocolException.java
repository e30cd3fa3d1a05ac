/*
 * Checked exception for a failed H5 protocol call, holding a protocol error code and, when set,
 * the callback name, protocol URL, a custom map and an error status. Every constructor leads to
 * the one that takes a cause and an error code, which sets the status to 2. The setters return
 * this, so the optional fields can be chained onto a new exception.
 */
package com.zalnonex.app.pandah4a.base.common.webview.protocol.error;

import androidx.annotation.NonNull;

import java.util.Map;

import app.h5.ProtocolErrorCode;

import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum;

/**
 * H5 协议异常
 */
public class H5ProtocolException extends Exception {

    private String protocolUrl;

    private String callBackName;

    @NonNull
    private ProtocolErrorCode protocolError;

    private Map<String, Object> customMap;

    private int errorStatus;

    public String getCallBackName() {
        return callBackName;
    }

    public Map<String, Object> getCustomMap() {
        return customMap;
    }

    public int getErrorStatus() {
        return errorStatus;
    }

    @NonNull
    public ProtocolErrorCode getProtocolError() {
        return protocolError;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }


    public H5ProtocolException(@NonNull ProtocolErrorCode errorCode) {
        this( null, errorCode);
    }

    /**
     * H5ProtocolErrorEnum is the same list as ProtocolErrorCode: the value of the same name is kept.
     */
    public H5ProtocolException(@NonNull H5ProtocolErrorEnum errorEnum) {
        // The enum is mapped by constant name, so a name with no ProtocolErrorCode match makes
        // valueOf throw IllegalArgumentException.
        this(null, ProtocolErrorCode.valueOf(errorEnum.name()));
    }

    public H5ProtocolException(Throwable cause, @NonNull H5ProtocolErrorEnum errorEnum) {
        this(cause, ProtocolErrorCode.valueOf(errorEnum.name()));
    }

    public H5ProtocolException(Throwable cause, @NonNull ProtocolErrorCode errorCode) {
        super(cause);
        this.protocolError = errorCode;
        // The status stays 2 unless setErrorStatus replaces it.
        this.errorStatus = 2;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public H5ProtocolException setCallBackName(String callBackName) {
        this.callBackName = callBackName;
        return this;
    }

    public H5ProtocolException setCustomMap(Map<String, Object> customMap) {
        this.customMap = customMap;
        return this;
    }

    public H5ProtocolException setErrorStatus(int errorStatus) {
        this.errorStatus = errorStatus;
        return this;
    }

    public H5ProtocolException setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
        return this;
    }
}
