/*
 * Request body for checking an invitation code before SMS login: the area code, the phone number
 * and the entered code.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class RequestCheckInviteCodeParams extends BaseParcelableModel {

    /**
     * 区号
     */
    private String areaCode;
    /**
     * 手机号
     */
    private String telephone;
    /**
     * 邀请码
     */
    private String code;

    public RequestCheckInviteCodeParams() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.telephone);
        dest.writeString(this.code);
    }

    protected RequestCheckInviteCodeParams(Parcel in) {
        this.areaCode = in.readString();
        this.telephone = in.readString();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<RequestCheckInviteCodeParams> CREATOR = new Parcelable.Creator<RequestCheckInviteCodeParams>() {
        @Override
        public RequestCheckInviteCodeParams createFromParcel(Parcel source) {
            return new RequestCheckInviteCodeParams(source);
        }

        @Override
        public RequestCheckInviteCodeParams[] newArray(int size) {
            return new RequestCheckInviteCodeParams[size];
        }
    };
}
