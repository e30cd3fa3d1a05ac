package com.zalnonex.app.pandah4a.net.http.exception;

/**
 * One input error the server lists in a response (NetResult.inputErrors); NetException reports
 * the code and the message of the first one.
 */
public class InputError {

    public String code;
    public String msg;

    public String getMsg() {
        return msg;
    }
}
