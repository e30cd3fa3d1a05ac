/*
 * Holds the pricing and payment choice for one member card offer and carries it between Android
 * components as a Parcel. Plain getters and setters fill it. writeToParcel emits the ten fields in
 * an order that differs from their declaration order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

public class MemberCardModel extends BaseParcelableModel {
    /**
     * Written and read as the last value of the Parcel, after selectedPaymentItem, not first as
     * declared here.
     */
    private int cardType;
    /**
     * 折扣价
     */
    private double memberDiscountPrice;
    /**
     * Kept apart from memberDiscountPrice, and the two are parcelled back to back as doubles.
     */
    private double subscriptionDiscountPrice;
    /**
     * 原价
     */
    private double memberOrgPrice;
    /**
     * 续费价格
     */
    private double renewPrice;
    private String memberCardName;
    private String currency;
    /**
     * 开卡类型,true:新开,false:续费
     */
    private boolean isFirstPayPrice;
    /**
     * 会员开卡类型
     */
    private int openCardType;
    /**
     * Nested Parcelable that may be null. It is written through writeParcelable, which records a
     * null marker in that case.
     */
    private PayItemBean selectedPaymentItem;

    public MemberCardModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMemberCardName() {
        return memberCardName;
    }

    public double getMemberDiscountPrice() {
        return memberDiscountPrice;
    }

    public double getMemberOrgPrice() {
        return memberOrgPrice;
    }

    public int getOpenCardType() {
        return openCardType;
    }

    public double getRenewPrice() {
        return renewPrice;
    }

    public PayItemBean getSelectedPaymentItem() {
        return selectedPaymentItem;
    }

    public double getSubscriptionDiscountPrice() {
        return subscriptionDiscountPrice;
    }

    public boolean isFirstPayPrice() {
        return isFirstPayPrice;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Named without the is prefix so that, together with isFirstPayPrice(), it forms a bean-style
     * boolean property.
     */
    public void setFirstPayPrice(boolean firstPayPrice) {
        isFirstPayPrice = firstPayPrice;
    }

    public void setMemberCardName(String memberCardName) {
        this.memberCardName = memberCardName;
    }

    public void setMemberDiscountPrice(double memberDiscountPrice) {
        this.memberDiscountPrice = memberDiscountPrice;
    }

    public void setMemberOrgPrice(double memberOrgPrice) {
        this.memberOrgPrice = memberOrgPrice;
    }

    public void setOpenCardType(int openCardType) {
        this.openCardType = openCardType;
    }

    public void setRenewPrice(double renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setSelectedPaymentItem(PayItemBean selectedPaymentItem) {
        this.selectedPaymentItem = selectedPaymentItem;
    }

    public void setSubscriptionDiscountPrice(double subscriptionDiscountPrice) {
        this.subscriptionDiscountPrice = subscriptionDiscountPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. The Parcel constructor must read the same types
        // in the same sequence, so reordering either side alone shifts every following value.
        dest.writeString(this.currency);
        dest.writeDouble(this.memberDiscountPrice);
        dest.writeDouble(this.subscriptionDiscountPrice);
        dest.writeDouble(this.memberOrgPrice);
        dest.writeDouble(this.renewPrice);
        dest.writeString(this.memberCardName);
        dest.writeInt(this.openCardType);
        // The flag travels as a byte: true becomes 1 and false becomes 0, and the constructor
        // treats any non-zero byte as true.
        dest.writeByte(this.isFirstPayPrice ? (byte) 1 : 0);
        dest.writeParcelable(this.selectedPaymentItem, flags);
        dest.writeInt(this.cardType);
    }

    protected MemberCardModel(Parcel in) {
        this.currency = in.readString();
        this.memberDiscountPrice = in.readDouble();
        this.subscriptionDiscountPrice = in.readDouble();
        this.memberOrgPrice = in.readDouble();
        this.renewPrice = in.readDouble();
        this.memberCardName = in.readString();
        this.openCardType = in.readInt();
        this.isFirstPayPrice = in.readByte() != 0;
        // Uses PayItemBean's class loader so the nested object can be rebuilt, and a null marker
        // in the stream yields null.
        this.selectedPaymentItem = in.readParcelable(PayItemBean.class.getClassLoader());
        this.cardType = in.readInt();
    }

    /**
     * Required static entry point that Android uses to unmarshal this class. It only delegates to
     * the protected constructor.
     */
    public static final Parcelable.Creator<MemberCardModel> CREATOR = new Parcelable.Creator<MemberCardModel>() {
        @Override
        public MemberCardModel createFromParcel(Parcel source) {
            return new MemberCardModel(source);
        }

        @Override
        public MemberCardModel[] newArray(int size) {
            return new MemberCardModel[size];
        }
    };
}
