/*
 * Holds auto-renew details: dates as strings, prices as doubles, card type and state as int codes,
 * plus a currency string and a pay-type name. It flattens them into a Parcel field by field. A
 * Parcel carries no field names, so writeToParcel and the Parcel constructor must walk the fields
 * in the same order. Readers such as readParcelable rebuild the bean through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MemberAutoRenewBean extends BaseParcelableBean {

    /**
     * Dates are kept as the raw strings that were set; no parsing or format check happens here.
     */
    private String endDate;

    private int memberCardType;

    /**
     * The amount alone; its unit is held separately in currency.
     */
    private double memberPrice;

    private String nextRenewDate;

    private String payTypeName;

    private double renewPrice;

    private int state;

    private String currency;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getMemberCardType() {
        return memberCardType;
    }

    public void setMemberCardType(int memberCardType) {
        this.memberCardType = memberCardType;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getNextRenewDate() {
        return nextRenewDate;
    }

    public void setNextRenewDate(String nextRenewDate) {
        this.nextRenewDate = nextRenewDate;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public double getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(double renewPrice) {
        this.renewPrice = renewPrice;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.endDate);
        dest.writeInt(this.memberCardType);
        dest.writeDouble(this.memberPrice);
        dest.writeString(this.nextRenewDate);
        dest.writeString(this.payTypeName);
        dest.writeDouble(this.renewPrice);
        dest.writeInt(this.state);
        dest.writeString(this.currency);
    }

    public MemberAutoRenewBean() {
    }

    /**
     * Reads back in exactly the writeToParcel order. Null strings come back as null, and numbers
     * that were never set come back as 0.
     */
    protected MemberAutoRenewBean(Parcel in) {
        this.endDate = in.readString();
        this.memberCardType = in.readInt();
        this.memberPrice = in.readDouble();
        this.nextRenewDate = in.readString();
        this.payTypeName = in.readString();
        this.renewPrice = in.readDouble();
        this.state = in.readInt();
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<MemberAutoRenewBean> CREATOR = new Parcelable.Creator<MemberAutoRenewBean>() {
        @Override
        public MemberAutoRenewBean createFromParcel(Parcel source) {
            return new MemberAutoRenewBean(source);
        }

        @Override
        public MemberAutoRenewBean[] newArray(int size) {
            return new MemberAutoRenewBean[size];
        }
    };
}
