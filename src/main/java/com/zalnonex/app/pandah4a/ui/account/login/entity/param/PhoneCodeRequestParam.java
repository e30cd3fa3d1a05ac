/*
 * Request parameter carrying one phone area code. It is built either with the code or empty and
 * set later, and it travels between components as a Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.account.login.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.NewRequestParamBaseModel;

/**
 * 手机区号参数
 */
public class PhoneCodeRequestParam extends NewRequestParamBaseModel {

    private String areaCode;

    public PhoneCodeRequestParam(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public PhoneCodeRequestParam() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only areaCode is written, and the superclass is not called. The Parcel constructor and
        // readFromParcel therefore read exactly one string back.
        dest.writeString(this.areaCode);
    }

    public void readFromParcel(Parcel source) {
        this.areaCode = source.readString();
    }

    protected PhoneCodeRequestParam(Parcel in) {
        this.areaCode = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads the single string
     * written above.
     */
    public static final Parcelable.Creator<PhoneCodeRequestParam> CREATOR = new Parcelable.Creator<PhoneCodeRequestParam>() {
        @Override
        public PhoneCodeRequestParam createFromParcel(Parcel source) {
            return new PhoneCodeRequestParam(source);
        }

        @Override
        public PhoneCodeRequestParam[] newArray(int size) {
            return new PhoneCodeRequestParam[size];
        }
    };
}
