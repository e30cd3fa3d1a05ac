/*
 * Holds the arguments for the city selection screen, an expiry time string and a membership flag,
 * and moves them through a Parcel. writeToParcel puts the base class data first, then the expiry
 * string, then the flag as one byte, and CREATOR rebuilds the object through the protected Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.member.city.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CitySelectViewParams extends BaseViewParams {

    private String expireTime;

    private boolean isMember;

    public CitySelectViewParams(String expireTime, boolean isMember) {
        this.expireTime = expireTime;
        this.isMember = isMember;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isMember() {
        return isMember;
    }

    /**
     * Named setIsMember while the getter is isMember; both use the same field.
     */
    public void setIsMember(boolean member) {
        isMember = member;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.expireTime);
        // Stored as one byte, 1 for true and 0 for false. The reader treats any nonzero byte as
        // true.
        dest.writeByte(this.isMember ? (byte) 1 : (byte) 0);
    }

    public CitySelectViewParams() {
    }

    protected CitySelectViewParams(Parcel in) {
        this.expireTime = in.readString();
        this.isMember = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CitySelectViewParams> CREATOR = new Parcelable.Creator<CitySelectViewParams>() {
        @Override
        public CitySelectViewParams createFromParcel(Parcel source) {
            return new CitySelectViewParams(source);
        }

        @Override
        public CitySelectViewParams[] newArray(int size) {
            return new CitySelectViewParams[size];
        }
    };
}
