/*
 * Carries the arguments for the membership pay-success screen (a member city id, an address config
 * id and an amount string) and flattens them into a Parcel so they can be passed between Android
 * components. writeToParcel appends the three fields after the base class's data, and the Parcel
 * constructor reached through CREATOR reads them back as two longs followed by a string.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * <p>
 * 描述：支付成功页-入会视图参数
 * </p>
 *
 */

public class MemberPaySuccessViewParams extends BaseViewParams {

    private long memberCityId;

    /**
     * Not set by the public constructor, so it stays 0 until setAddressConfigId is called.
     */
    private long addressConfigId;

    private String amount;

    public MemberPaySuccessViewParams(long memberCityId, String amount) {
        this.memberCityId = memberCityId;
        this.amount = amount;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(memberCityId);
        dest.writeLong(addressConfigId);
        dest.writeString(amount);
    }

    /**
     * Reads the three fields in the same order as the Parcel constructor; any change to the write
     * order must be mirrored in both readers, or each later value shifts into the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.memberCityId = source.readLong();
        this.addressConfigId = source.readLong();
        this.amount = source.readString();
    }

    protected MemberPaySuccessViewParams(Parcel in) {
        memberCityId = in.readLong();
        addressConfigId = in.readLong();
        amount = in.readString();
    }

    public static final Parcelable.Creator<MemberPaySuccessViewParams> CREATOR = new Parcelable.Creator<MemberPaySuccessViewParams>() {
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
