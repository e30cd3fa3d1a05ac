/*
 * Plain holder for the cityId, paltform and version values of a member payment request. It is not
 * Parcelable and has only the implicit constructor, so every field starts unset.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

public class MemberPaymentRequestParams {
    private long cityId;
    private String paltform;
    private String version;

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getPaltform() {
        return paltform;
    }

    public void setPaltform(String paltform) {
        this.paltform = paltform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
