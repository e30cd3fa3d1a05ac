/*
 * Carries the order details for buying a membership card: the card name, an original and a
 * discounted price as ints, a discount flag with its description, and the member order number.
 * Instances move between components as Parcelables. writeToParcel writes the superclass part and
 * then the six fields, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 开通会员时的支付订单信息
 */
public class MemberOrderInfoBean extends BaseDataBean {

    /**
     * 会员卡名称
     */
    private String memberCardName;

    /**
     * 会员卡价格--原价
     */
    private int memberPrice;

    /**
     * 会员卡价格--折扣后价格
     */
    private int memberDiscountPrice;

    /**
     * 会员卡是否享有折扣
     */
    private boolean isDiscount;

    /**
     * 折扣描述信息
     */
    private String discountPriceTypeDesc;

    /**
     * 会员订单编号
     */
    private String memberOrderSn;

    public String getDiscountPriceTypeDesc() {
        return discountPriceTypeDesc;
    }

    public String getMemberCardName() {
        return memberCardName;
    }

    public int getMemberDiscountPrice() {
        return memberDiscountPrice;
    }

    public String getMemberOrderSn() {
        return memberOrderSn;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    /**
     * Reads the six fields in the same order the Parcel constructor reads them after super(in).
     */
    public void readFromParcel(Parcel in) {
        memberCardName = in.readString();
        memberPrice = in.readInt();
        memberDiscountPrice = in.readInt();
        // The flag travels as one byte, and any nonzero byte reads back as true, matching the 1 or
        // 0 written in writeToParcel.
        isDiscount = in.readByte() != 0;
        discountPriceTypeDesc = in.readString();
        memberOrderSn = in.readString();
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setDiscountPriceTypeDesc(String discountPriceTypeDesc) {
        this.discountPriceTypeDesc = discountPriceTypeDesc;
    }

    public void setMemberCardName(String memberCardName) {
        this.memberCardName = memberCardName;
    }

    public void setMemberDiscountPrice(int memberDiscountPrice) {
        this.memberDiscountPrice = memberDiscountPrice;
    }

    public void setMemberOrderSn(String memberOrderSn) {
        this.memberOrderSn = memberOrderSn;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data must come first because the Parcel constructor calls super(in)
        // before reading these fields. Reordering any write here without changing that constructor
        // shifts every later value, for example reading memberPrice into memberDiscountPrice.
        super.writeToParcel(dest, flags);
        dest.writeString(memberCardName);
        dest.writeInt(memberPrice);
        dest.writeInt(memberDiscountPrice);
        dest.writeByte(this.isDiscount ? (byte) 1 : (byte) 0);
        dest.writeString(this.discountPriceTypeDesc);
        dest.writeString(this.memberOrderSn);
    }

    public MemberOrderInfoBean() {
    }

    protected MemberOrderInfoBean(Parcel in) {
        super(in);
        this.memberCardName = in.readString();
        this.memberPrice = in.readInt();
        this.memberDiscountPrice = in.readInt();
        this.isDiscount = in.readByte() != 0;
        this.discountPriceTypeDesc = in.readString();
        this.memberOrderSn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel. createFromParcel goes through the
     * protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<MemberOrderInfoBean> CREATOR = new Parcelable.Creator<MemberOrderInfoBean>() {
        @Override
        public MemberOrderInfoBean createFromParcel(Parcel source) {
            return new MemberOrderInfoBean(source);
        }

        @Override
        public MemberOrderInfoBean[] newArray(int size) {
            return new MemberOrderInfoBean[size];
        }
    };
}
