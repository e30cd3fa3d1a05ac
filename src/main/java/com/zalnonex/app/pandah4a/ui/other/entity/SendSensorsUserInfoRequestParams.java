/*
 * Holds a single account id for a request; it is set through the constructor or the setter and
 * read back unchanged.
 */
package com.zalnonex.app.pandah4a.ui.other.entity;

/**
 * 发送神策身份传入参数
 */
public class SendSensorsUserInfoRequestParams {

    /**
     * 账户 id
     */
    private String distinctId;

    public SendSensorsUserInfoRequestParams(String distinctId) {
        this.distinctId = distinctId;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }
}
