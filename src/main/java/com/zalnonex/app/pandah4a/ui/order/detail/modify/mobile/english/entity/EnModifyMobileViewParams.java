/*
 * Arguments for the mobile-number edit screen: an address id, plus the number split into an area
 * code and the phone digits. The two-argument constructor delegates with an address id of 0, and
 * the three-argument one sets all three fields. writeToParcel writes the id, the area code and the
 * phone after the base part, and the Parcel constructor reads those three back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EnModifyMobileViewParams extends BaseViewParams {

    /**
     * Stays 0 when built through the two-argument or no-arg constructor.
     */
    private long addressId;

    private String areaCode;

    private String phoneNum;

    /**
     * Example: ("44", "12345") gives addressId 0, areaCode "44" and phoneNum "12345".
     */
    public EnModifyMobileViewParams(String areaCode, String phoneNum) {
        this(0L, areaCode, phoneNum);
    }

    public EnModifyMobileViewParams(long addressId, String areaCode, String phoneNum) {
        this.addressId = addressId;
        this.areaCode = areaCode;
        this.phoneNum = phoneNum;
    }

    public EnModifyMobileViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getAddressId() {
        return addressId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The long must come before the two strings, matching the readLong that opens the Parcel
        // constructor.
        dest.writeLong(this.addressId);
        dest.writeString(this.areaCode);
        dest.writeString(this.phoneNum);
    }

    /**
     * Reads in write order: the address id as a long first, then the area code and then the phone.
     */
    protected EnModifyMobileViewParams(Parcel in) {
        this.addressId = in.readLong();
        this.areaCode = in.readString();
        this.phoneNum = in.readString();
    }

    public static final Creator<EnModifyMobileViewParams> CREATOR = new Creator<EnModifyMobileViewParams>() {
        @Override
        public EnModifyMobileViewParams createFromParcel(Parcel source) {
            return new EnModifyMobileViewParams(source);
        }

        @Override
        public EnModifyMobileViewParams[] newArray(int size) {
            return new EnModifyMobileViewParams[size];
        }
    };
}
