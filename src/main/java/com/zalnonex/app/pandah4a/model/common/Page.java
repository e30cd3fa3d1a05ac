/*
 * Holds a url together with two timing values, closeTime as a long and skipTime as an int. Their
 * units are not defined here, and the class only stores and returns what it is given.
 */
package com.zalnonex.app.pandah4a.model.common;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class Page extends BaseModel {

    private String url;
    private long closeTime;
    private int skipTime;

    public long getCloseTime() {
        return closeTime;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public String getUrl() {
        return url;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
