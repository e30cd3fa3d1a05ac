package com.zalnonex.app.pandah4a.model.login;

import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;

/**
 * The phone's area code, sent beside the phone number with the verification code and bind requests
 * (getMap() carries it as "areaCode").
 */
public class PhoneCodeParam extends ParamBaseModel {

    private String areaCode;

    public PhoneCodeParam(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
