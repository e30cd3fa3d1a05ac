/*
 * Carries the details of a member-card order: card name, price, discount amount and type, order
 * number and the amount to pay. It parcels them after the base class's data. The price fields
 * differ in type: the card price and discount are ints while the amount to pay is a double. Each
 * is written with its own Parcel call and must be read back with the matching one at the same
 * position.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class MemberOrderInfoBean extends BaseDataBean {
    /**
     * 会员卡名称
     */
    private String memberCardName;
    /**
     * 会员卡价格
     */
    private int memberPrice;

    /**
     * 会员卡折后优惠
     */
    private int memberDiscountPrice;

    /**
     * 会员卡是否折后
     */
    private boolean isDiscount;

    /**
     * 会员卡折后优惠的类型
     */
    private String discountPriceTypeDesc;

    /**
     * 会员卡订单编号
     */
    private String memberOrderSn;

    /**
     * 创建会员订单需要支付的金额
     */
    private double memberOrderPrice;

    public String getMemberCardName() {
        return memberCardName;
    }

    public void setMemberCardName(String memberCardName) {
        this.memberCardName = memberCardName;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getMemberDiscountPrice() {
        return memberDiscountPrice;
    }

    public void setMemberDiscountPrice(int memberDiscountPrice) {
        this.memberDiscountPrice = memberDiscountPrice;
    }

    /**
     * The getter for the isDiscount field keeps the name isDiscount, while the setter is
     * setDiscount, dropping the prefix.
     */
    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public String getDiscountPriceTypeDesc() {
        return discountPriceTypeDesc;
    }

    public void setDiscountPriceTypeDesc(String discountPriceTypeDesc) {
        this.discountPriceTypeDesc = discountPriceTypeDesc;
    }

    public String getMemberOrderSn() {
        return memberOrderSn;
    }

    public void setMemberOrderSn(String memberOrderSn) {
        this.memberOrderSn = memberOrderSn;
    }

    public double getMemberOrderPrice() {
        return memberOrderPrice;
    }

    public void setMemberOrderPrice(double memberOrderPrice) {
        this.memberOrderPrice = memberOrderPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data goes first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.memberCardName);
        dest.writeInt(this.memberPrice);
        dest.writeInt(this.memberDiscountPrice);
        // The flag goes in as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isDiscount ? (byte) 1 : (byte) 0);
        dest.writeString(this.discountPriceTypeDesc);
        dest.writeString(this.memberOrderSn);
        // memberOrderPrice is the only double here and comes last. Reading it with readDouble in
        // the same position keeps the stream aligned.
        dest.writeDouble(this.memberOrderPrice);
    }

    /**
     * Leaves all fields at their defaults: null strings, zero prices and isDiscount false.
     */
    public MemberOrderInfoBean() {
    }

    protected MemberOrderInfoBean(Parcel in) {
        super(in);
        this.memberCardName = in.readString();
        this.memberPrice = in.readInt();
        this.memberDiscountPrice = in.readInt();
        // Any nonzero byte reads back as true, so a flag written as 1 above yields isDiscount
        // true.
        this.isDiscount = in.readByte() != 0;
        this.discountPriceTypeDesc = in.readString();
        this.memberOrderSn = in.readString();
        this.memberOrderPrice = in.readDouble();
    }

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
