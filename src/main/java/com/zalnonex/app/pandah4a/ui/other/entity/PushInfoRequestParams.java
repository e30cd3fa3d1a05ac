package com.zalnonex.app.pandah4a.ui.other.entity;

/**
 * Body of the push token bind and unbind requests: the token, the push channel type and the user's distinct id; the
 * bind also carries the push state (1 = notifications enabled, else 0) and, in the preview env, the device id.
 */
public class PushInfoRequestParams {

    private String pushToken;
    private int pushType;
    private String distinctId;
    private int pushState;
    private String pfDeviceNumber;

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

    public int getPushState() {
        return pushState;
    }

    public void setPushState(int pushState) {
        this.pushState = pushState;
    }

    public String getPfDeviceNumber() {
        return pfDeviceNumber;
    }

    public void setPfDeviceNumber(String pfDeviceNumber) {
        this.pfDeviceNumber = pfDeviceNumber;
    }
}
