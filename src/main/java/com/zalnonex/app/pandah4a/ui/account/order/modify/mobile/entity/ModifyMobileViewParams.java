/*
 * Carries an order's phone area code and number to the mobile-editing screen, set either through
 * the two-argument constructor or the setters. It is Parcelable, so it can be written into a
 * Parcel and rebuilt from one through the static CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.order.modify.mobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ModifyMobileViewParams extends BaseViewParams {
    private String     areaCode;
    private String     phoneNum;

    public ModifyMobileViewParams() {
    }

    public ModifyMobileViewParams(String areaCode, String phoneNum) {
        this.areaCode = areaCode;
        this.phoneNum = phoneNum;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * The base class's state is written first, followed by the area code and then the phone
     * number; either string may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.areaCode);
        dest.writeString(this.phoneNum);
    }

    protected ModifyMobileViewParams(Parcel in) {
        this.areaCode = in.readString();
        this.phoneNum = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable.Creator that rebuilds instances through the protected Parcel constructor and
     * allocates typed arrays for the framework.
     */
    public static final Parcelable.Creator<ModifyMobileViewParams> CREATOR = new Parcelable.Creator<ModifyMobileViewParams>() {
        @Override
        public ModifyMobileViewParams createFromParcel(Parcel source) {
            return new ModifyMobileViewParams(source);
        }

        @Override
        public ModifyMobileViewParams[] newArray(int size) {
            return new ModifyMobileViewParams[size];
        }
    };
}
