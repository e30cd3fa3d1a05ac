package com.zalnonex.app.pandah4a.ui.other.entity;

/**
 * Body of the push token bind and unbind requests: the token, the push channel type and the user's distinct id.
 */
public class PushInfoRequestParams {

    private String pushToken;
    private int pushType;
    private String distinctId;

    public PushInfoRequestParams() {
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }
}
