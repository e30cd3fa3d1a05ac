package com.zalnonex.app.pandah4a.ui.other.verify.entity.request;

/**
 * Body for checking an SMS verification code: the area code and phone it was sent to, the code and the scene it was sent for.
 */
public class CheckVerifyCodeRequestParams {

    private String areaCode;
    private String phoneNumber;
    private String smsCode;
    private int scene;

    public CheckVerifyCodeRequestParams(String areaCode, String phoneNumber, String smsCode, int scene) {
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
        this.scene = scene;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
