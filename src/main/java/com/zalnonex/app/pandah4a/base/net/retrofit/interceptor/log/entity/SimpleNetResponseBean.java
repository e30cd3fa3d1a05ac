/*
 * Plain data holder for an error text, an integer result code and an integer time, each set and
 * read only through its own setter and getter, with no checks on any value.
 */
package com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.log.entity;

public class SimpleNetResponseBean {

    private String error;
    private int resultCode;
    private int time;

    public String getError() {
        return error;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getTime() {
        return time;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
