/*
 * Carries a member city id, an address config id and an amount string to the member payment
 * success view, and moves them through an Android Parcel. The fields are written and read back in
 * one fixed order: member city id, then address config id, then amount.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.success.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class MemberPaySuccessViewParams extends BaseViewParams {

    private long memberCityId;
    private long addressConfigId;
    private String amount;

    /**
     * Leaves addressConfigId at 0 until setAddressConfigId is called.
     */
    public MemberPaySuccessViewParams(long memberCityId, String amount) {
        this.memberCityId = memberCityId;
        this.amount = amount;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public String getAmount() {
        return amount;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    /**
     * Reads the three fields from the parcel's current position in the order writeToParcel writes
     * them. Changing that order would swap the two longs.
     */
    public void readFromParcel(Parcel in) {
        this.memberCityId = in.readLong();
        this.addressConfigId = in.readLong();
        this.amount = in.readString();
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.memberCityId);
        dest.writeLong(this.addressConfigId);
        dest.writeString(this.amount);
    }

    /**
     * Used by CREATOR, so its read order has to follow the write order in writeToParcel.
     */
    protected MemberPaySuccessViewParams(Parcel in) {
        this.memberCityId = in.readLong();
        this.addressConfigId = in.readLong();
        this.amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild these params from a Parcel and create typed arrays of them.
     */
    public static final Creator<MemberPaySuccessViewParams> CREATOR = new Creator<MemberPaySuccessViewParams>() {

        @Override
        public MemberPaySuccessViewParams createFromParcel(Parcel source) {
            return new MemberPaySuccessViewParams(source);
        }

        @Override
        public MemberPaySuccessViewParams[] newArray(int size) {
            return new MemberPaySuccessViewParams[size];
        }
    };
}
