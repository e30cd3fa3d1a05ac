/*
 * Holds an area code and a phone number as screen parameters and moves them through an Android
 * Parcel, building on BaseViewParams. Values come from the two-argument constructor or the
 * setters. writeToParcel stores them, and CREATOR rebuilds an instance through the protected
 * Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ModifyMobileViewParams extends BaseViewParams {

    private String areaCode;
    private String phoneNum;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data is written first, so the two strings below follow it in the Parcel.
        super.writeToParcel(dest, flags);

        // areaCode goes before phoneNum, the same order the Parcel constructor reads them in;
        // swapping either side would mix up the two values.
        dest.writeString(this.areaCode);
        dest.writeString(this.phoneNum);
    }

    public ModifyMobileViewParams() {
    }

    protected ModifyMobileViewParams(Parcel in) {
        this.areaCode = in.readString();
        this.phoneNum = in.readString();
    }

    /**
     * Android finds this creator by its exact public static name CREATOR and uses it to rebuild
     * instances from a Parcel.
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

    @Override
    public int describeContents() {
        return 0;
    }
}
