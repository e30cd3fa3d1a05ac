/*
 * Holds the three request fields for redeeming a membership code: an address config id, boxed as
 * Long so it can be null; a member city id, a primitive long that defaults to 0; and the code
 * string.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity;

public class OpenVipConvertRequestParams {

    private Long addressConfigId;
    private long memberCityId;
    private String convertCode;

    public Long getAddressConfigId() {
        return addressConfigId;
    }

    public void setAddressConfigId( Long addressConfigId ) {
        this.addressConfigId = addressConfigId;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public void setMemberCityId( long memberCityId ) {
        this.memberCityId = memberCityId;
    }

    public String getConvertCode() {
        return convertCode;
    }

    public void setConvertCode( String convertCode ) {
        this.convertCode = convertCode;
    }
}
