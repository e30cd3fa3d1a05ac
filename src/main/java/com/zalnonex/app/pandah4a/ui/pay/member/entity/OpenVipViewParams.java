/*
 * Carries the values handed to a member sign-up screen and moves them through an Android Parcel:
 * memberCityId and an optional addressConfigId come from the constructors, expireTime and
 * cityNameParams from setters. writeToParcel writes the superclass part first and then the four
 * fields; the Parcel constructor and readFromParcel read those four fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class OpenVipViewParams extends BaseViewParams {

    /**
     * Android requires this public static field for Parcelable types; newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<OpenVipViewParams> CREATOR = new Parcelable.Creator<OpenVipViewParams>() {
        @Override
        public OpenVipViewParams createFromParcel(Parcel in) {
            return new OpenVipViewParams(in);
        }

        @Override
        public OpenVipViewParams[] newArray(int size) {
            return new OpenVipViewParams[size];
        }
    };
    private String expireTime;
    private String cityNameParams;
    private long memberCityId;
    private long addressConfigId;

    public OpenVipViewParams() {
    }

    public OpenVipViewParams(long memberCityId, long addressConfigId) {
        this.memberCityId = memberCityId;
        this.addressConfigId = addressConfigId;
    }

    /**
     * Leaves addressConfigId at 0 and both String fields null.
     */
    public OpenVipViewParams(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    /**
     * Parcel reads are positional, so the order of these four reads must follow the order in which
     * the fields were written.
     */
    protected OpenVipViewParams(Parcel in) {
        expireTime = in.readString();
        cityNameParams = in.readString();
        memberCityId = in.readLong();
        addressConfigId = in.readLong();
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public String getCityNameParams() {
        return cityNameParams;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public void setCityNameParams(String cityNameParams) {
        this.cityNameParams = cityNameParams;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    /**
     * Same reads as the Parcel constructor, but it overwrites the fields of an existing instance
     * instead of creating one.
     */
    public void readFromParcel(Parcel in) {
        expireTime = in.readString();
        cityNameParams = in.readString();
        memberCityId = in.readLong();
        addressConfigId = in.readLong();
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(expireTime);
        dest.writeString(cityNameParams);
        dest.writeLong(memberCityId);
        dest.writeLong(addressConfigId);
    }

}
