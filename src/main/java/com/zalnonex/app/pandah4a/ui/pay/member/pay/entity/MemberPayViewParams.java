/*
 * Holds the two ids the member payment screen works with, an address config id and a member city
 * id. These are the same pair of values that getMemberOrderInfo in MemberPayViewModel takes as
 * arguments. It is Parcelable so it can be handed to the screen, and CREATOR builds it through the
 * protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class MemberPayViewParams extends BaseViewParams {

    private long addressConfigId;

    private long memberCityId;

    /**
     * This is the usual way to build the params. Both ids are stored as given, with no check for
     * zero or negative values.
     */
    public MemberPayViewParams(long addressConfigId, long memberCityId) {
        this.addressConfigId = addressConfigId;
        this.memberCityId = memberCityId;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public void readFromParcel(Parcel in) {
        addressConfigId = in.readLong();
        memberCityId = in.readLong();
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    /**
     * Writes the superclass data, then addressConfigId and memberCityId as two longs in that
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.addressConfigId);
        dest.writeLong(this.memberCityId);
    }

    protected MemberPayViewParams(Parcel in) {
        this.addressConfigId = in.readLong();
        this.memberCityId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MemberPayViewParams> CREATOR = new Parcelable.Creator<MemberPayViewParams>() {
        @Override
        public MemberPayViewParams createFromParcel(Parcel source) {
            return new MemberPayViewParams(source);
        }

        @Override
        public MemberPayViewParams[] newArray(int size) {
            return new MemberPayViewParams[size];
        }
    };
}
