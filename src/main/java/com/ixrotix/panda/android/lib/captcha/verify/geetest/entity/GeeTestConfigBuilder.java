/*
 * Mutable configuration holder with chained setters for a language string and an int timeout.
 * Unset values stay null and 0, and nothing validates them.
 */
package com.ixrotix.panda.android.lib.captcha.verify.geetest.entity;

public class GeeTestConfigBuilder {
    private String language;

    public String getLanguage() {
        return language;
    }

    public GeeTestConfigBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public GeeTestConfigBuilder setTimeOut(int timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    private int timeOut;
}
