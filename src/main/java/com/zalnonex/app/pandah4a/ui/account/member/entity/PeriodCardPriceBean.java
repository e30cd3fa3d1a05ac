/*
 * Describes the prices and purchase state of one period membership card: first-purchase and
 * renewal prices, monthly averages, countdowns, first-pay flags and a renewal discount.
 * OpenVipDetailBean keeps a list of these in periodCardPriceList and rebuilds it through this
 * class's CREATOR, so the layout written here sits inside that bean's parcel. The fields are plain
 * values set through setters and read through getters. writeToParcel and the Parcel constructor
 * move all nineteen fields in declaration order.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * Unlike OpenVipDetailBean, the parcel methods here make no call into the base class, so only the
 * fields below appear in the parcel.
 */
public class PeriodCardPriceBean extends BaseParcelableBean {
    /**
     * 周期卡类型
     */
    private int memberCardType;
    /**
     * 会员初次购买价格
     */
    private int memberPrice;
    /**
     * 会员初次购买折扣价格
     */
    private int memberDiscountPrice;
    /**
     * 是否自动续费
     */
    private int autoRenew;
    /**
     * 续费会员价格
     */
    private int renewPrice;
    /**
     * 第一个月的价格
     */
    private int firstMonthPrice;
    /**
     * 第一个月价格包含周期
     */
    private int firstMonthPricePeriod;
    /**
     * 首次购买价格
     */
    private int firstPayPrice;
    /**
     * 首次续费购买首月价格
     */
    private int firstRenewPayPrice;
    /**
     * 会员是否首次购买
     */
    private int isFirstPay;
    /**
     * 会员是否首次续费
     */
    private int isFirstPayRenew;
    /**
     * 购买倒计时
     */
    private long buyPriceCountDown;
    /**
     * 续费倒计时
     */
    private long buyPriceRenewCountDown;
    /**
     * 首次月均价
     */
    private long memberPerMonthPrice;
    /**
     * 续费月均价
     */
    private long memberPerMonthPriceRenew;
    /**
     * 会员首次购买正常价格展示
     */
    private int memberBuyPriceRenew;
    /**
     * 首次购买标价
     */
    private int priceType;
    /**
     * 续费标价
     */
    private int renewPriceType;
    /**
     * 续费折扣
     */
    private double renewDiscount;

    /**
     * Leaves every field at its Java default, so every price, flag and countdown reads as 0 until
     * a setter sets it.
     */
    public PeriodCardPriceBean() {
    }

    public int getAutoRenew() {
        return autoRenew;
    }

    public long getBuyPriceCountDown() {
        return buyPriceCountDown;
    }

    public long getBuyPriceRenewCountDown() {
        return buyPriceRenewCountDown;
    }

    public int getFirstMonthPrice() {
        return firstMonthPrice;
    }

    public int getFirstMonthPricePeriod() {
        return firstMonthPricePeriod;
    }

    public int getFirstPayPrice() {
        return firstPayPrice;
    }

    public int getFirstRenewPayPrice() {
        return firstRenewPayPrice;
    }

    public int getIsFirstPay() {
        return isFirstPay;
    }

    public int getIsFirstPayRenew() {
        return isFirstPayRenew;
    }

    public int getMemberBuyPriceRenew() {
        return memberBuyPriceRenew;
    }

    public int getMemberCardType() {
        return memberCardType;
    }

    /**
     * An int here, while OpenVipDetailBean holds its memberDiscountPrice and memberPrice as
     * doubles, so values moved between the two beans need a conversion.
     */
    public int getMemberDiscountPrice() {
        return memberDiscountPrice;
    }

    /**
     * The two per-month prices are longs while the other prices are ints, and their parcel calls
     * use writeLong and readLong to match.
     */
    public long getMemberPerMonthPrice() {
        return memberPerMonthPrice;
    }

    public long getMemberPerMonthPriceRenew() {
        return memberPerMonthPriceRenew;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public int getPriceType() {
        return priceType;
    }

    /**
     * The only floating-point field; it travels through writeDouble and readDouble as the last
     * value.
     */
    public double getRenewDiscount() {
        return renewDiscount;
    }

    public int getRenewPrice() {
        return renewPrice;
    }

    public int getRenewPriceType() {
        return renewPriceType;
    }

    public void setAutoRenew(int autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setBuyPriceCountDown(long buyPriceCountDown) {
        this.buyPriceCountDown = buyPriceCountDown;
    }

    public void setBuyPriceRenewCountDown(long buyPriceRenewCountDown) {
        this.buyPriceRenewCountDown = buyPriceRenewCountDown;
    }

    public void setFirstMonthPrice(int firstMonthPrice) {
        this.firstMonthPrice = firstMonthPrice;
    }

    public void setFirstMonthPricePeriod(int firstMonthPricePeriod) {
        this.firstMonthPricePeriod = firstMonthPricePeriod;
    }

    public void setFirstPayPrice(int firstPayPrice) {
        this.firstPayPrice = firstPayPrice;
    }

    public void setFirstRenewPayPrice(int firstRenewPayPrice) {
        this.firstRenewPayPrice = firstRenewPayPrice;
    }

    public void setIsFirstPay(int isFirstPay) {
        this.isFirstPay = isFirstPay;
    }

    public void setIsFirstPayRenew(int isFirstPayRenew) {
        this.isFirstPayRenew = isFirstPayRenew;
    }

    public void setMemberBuyPriceRenew(int memberBuyPriceRenew) {
        this.memberBuyPriceRenew = memberBuyPriceRenew;
    }

    public void setMemberCardType(int memberCardType) {
        this.memberCardType = memberCardType;
    }

    public void setMemberDiscountPrice(int memberDiscountPrice) {
        this.memberDiscountPrice = memberDiscountPrice;
    }

    public void setMemberPerMonthPrice(long memberPerMonthPrice) {
        this.memberPerMonthPrice = memberPerMonthPrice;
    }

    public void setMemberPerMonthPriceRenew(long memberPerMonthPriceRenew) {
        this.memberPerMonthPriceRenew = memberPerMonthPriceRenew;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setRenewDiscount(double renewDiscount) {
        this.renewDiscount = renewDiscount;
    }

    public void setRenewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setRenewPriceType(int renewPriceType) {
        this.renewPriceType = renewPriceType;
    }

    /**
     * Writes the nineteen fields in declaration order. The Parcel constructor must read the same
     * types in the same order, because a single mismatched int or long shifts every later read,
     * and inside OpenVipDetailBean it would also shift the list elements and fields that follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberCardType);
        dest.writeInt(this.memberPrice);
        dest.writeInt(this.memberDiscountPrice);
        dest.writeInt(this.autoRenew);
        dest.writeInt(this.renewPrice);
        dest.writeInt(this.firstMonthPrice);
        dest.writeInt(this.firstMonthPricePeriod);
        dest.writeInt(this.firstPayPrice);
        dest.writeInt(this.firstRenewPayPrice);
        dest.writeInt(this.isFirstPay);
        dest.writeInt(this.isFirstPayRenew);
        // These four values are written as 8-byte longs. Reading any of them with readInt would
        // misalign everything after it.
        dest.writeLong(this.buyPriceCountDown);
        dest.writeLong(this.buyPriceRenewCountDown);
        dest.writeLong(this.memberPerMonthPrice);
        dest.writeLong(this.memberPerMonthPriceRenew);
        dest.writeInt(this.memberBuyPriceRenew);
        dest.writeInt(this.priceType);
        dest.writeInt(this.renewPriceType);
        // The final value; new fields should be appended after it in both methods.
        dest.writeDouble(this.renewDiscount);
    }

    /**
     * Reads back exactly what writeToParcel wrote, one call per field with the same type and
     * position.
     */
    protected PeriodCardPriceBean(Parcel in) {
        this.memberCardType = in.readInt();
        this.memberPrice = in.readInt();
        this.memberDiscountPrice = in.readInt();
        this.autoRenew = in.readInt();
        this.renewPrice = in.readInt();
        this.firstMonthPrice = in.readInt();
        this.firstMonthPricePeriod = in.readInt();
        this.firstPayPrice = in.readInt();
        this.firstRenewPayPrice = in.readInt();
        this.isFirstPay = in.readInt();
        this.isFirstPayRenew = in.readInt();
        this.buyPriceCountDown = in.readLong();
        this.buyPriceRenewCountDown = in.readLong();
        this.memberPerMonthPrice = in.readLong();
        this.memberPerMonthPriceRenew = in.readLong();
        this.memberBuyPriceRenew = in.readInt();
        this.priceType = in.readInt();
        this.renewPriceType = in.readInt();
        this.renewDiscount = in.readDouble();
    }

    /**
     * OpenVipDetailBean passes this CREATOR to createTypedArrayList. createFromParcel builds one
     * element from the current parcel position, and newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<PeriodCardPriceBean> CREATOR = new Parcelable.Creator<PeriodCardPriceBean>() {
        @Override
        public PeriodCardPriceBean createFromParcel(Parcel source) {
            return new PeriodCardPriceBean(source);
        }

        @Override
        public PeriodCardPriceBean[] newArray(int size) {
            return new PeriodCardPriceBean[size];
        }
    };
}
