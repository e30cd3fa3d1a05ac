/*
 * Result of parsing a page message. module and action select the handler, params holds the payload
 * as text, and callback names where the reply goes. code and checkCode must be equal for the call
 * to go ahead. All six strings are parcelled in a fixed order.
 */
package com.zalnonex.app.pandah4a.base.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * h5调android协议体
 */
public class ParseProtocolModel implements Parcelable {

    /**
     * 模块
     */
    private String module;
    /**
     * 方法
     */
    private String action;
    /**
     * 携带的参数
     */
    private String params;
    /**
     * 校验码
     */
    private String code;
    /**
     * 回调
     */
    private String callback;
    /**
     * 接收过来的校验码
     */
    private String checkCode;

    public String getAction() {
        return action;
    }

    public String getCallback() {
        return callback;
    }

    /**
     * handleProtocol rejects the call when this equals error or differs from getCode, and replies
     * through getCallback.
     */
    public String getCheckCode() {
        return checkCode;
    }

    public String getCode() {
        return code;
    }

    public String getModule() {
        return module;
    }

    public String getParams() {
        return params;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The write order is module, action, params, code, callback, checkCode. It must match the
        // reads in the Parcel constructor; swapping two lines would silently swap fields, for
        // instance code and callback.
        dest.writeString(module);
        dest.writeString(action);
        dest.writeString(params);
        dest.writeString(code);
        dest.writeString(callback);
        dest.writeString(checkCode);
    }

    public static final Creator<ParseProtocolModel> CREATOR = new Creator<ParseProtocolModel>() {
        @Override
        public ParseProtocolModel createFromParcel(Parcel source) {
            return new ParseProtocolModel(source);
        }

        @Override
        public ParseProtocolModel[] newArray(int i) {
            return new ParseProtocolModel[i];
        }
    };

    protected ParseProtocolModel(Parcel source) {
        module = source.readString();
        action = source.readString();
        params = source.readString();
        code = source.readString();
        callback = source.readString();
        checkCode = source.readString();
    }

    public ParseProtocolModel() {
    }

}
