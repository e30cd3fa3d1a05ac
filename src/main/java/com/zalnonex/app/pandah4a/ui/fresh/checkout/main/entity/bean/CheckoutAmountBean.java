/*
 * Holds the amount figures of a checkout settlement and carries them between Android components as
 * a Parcelable. Two amounts are kept as doubles and the other five values as strings.
 * writeToParcel and the Parcel constructor must move them in the same order so that a copy rebuilt
 * through CREATOR matches the one written.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class CheckoutAmountBean extends BaseParcelableBean {

    private double goodsAmount;
    private String customTaxAmount;
    private double orderAmount;
    private String differenceValue;
    private String preventAmount;
    private String goodsAmountSubtractPme;
    private String freeShippingTips;

    /**
     * No-argument constructor; both doubles start at 0.0 and every string starts null until a
     * setter fills it.
     */
    public CheckoutAmountBean() {
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getCustomTaxAmount() {
        return customTaxAmount;
    }

    public void setCustomTaxAmount(String customTaxAmount) {
        this.customTaxAmount = customTaxAmount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getDifferenceValue() {
        return differenceValue;
    }

    public void setDifferenceValue(String differenceValue) {
        this.differenceValue = differenceValue;
    }

    public String getPreventAmount() {
        return preventAmount;
    }

    public void setPreventAmount(String preventAmount) {
        this.preventAmount = preventAmount;
    }

    public String getGoodsAmountSubtractPme() {
        return goodsAmountSubtractPme;
    }

    public void setGoodsAmountSubtractPme(String goodsAmountSubtractPme) {
        this.goodsAmountSubtractPme = goodsAmountSubtractPme;
    }

    public String getFreeShippingTips() {
        return freeShippingTips;
    }

    public void setFreeShippingTips(String freeShippingTips) {
        this.freeShippingTips = freeShippingTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.goodsAmount);
        dest.writeDouble(this.orderAmount);
        dest.writeString(this.differenceValue);
        dest.writeString(this.preventAmount);
        dest.writeString(this.customTaxAmount);
        dest.writeString(this.goodsAmountSubtractPme);
        dest.writeString(this.freeShippingTips);
    }

    /**
     * Reads values back in the order writeToParcel wrote them. One read out of place shifts every
     * later value, for example putting the differenceValue text into preventAmount.
     */
    protected CheckoutAmountBean(Parcel in) {
        this.goodsAmount = in.readDouble();
        this.orderAmount = in.readDouble();
        this.differenceValue = in.readString();
        this.preventAmount = in.readString();
        this.customTaxAmount = in.readString();
        this.goodsAmountSubtractPme = in.readString();
        this.freeShippingTips = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CheckoutAmountBean> CREATOR = new Parcelable.Creator<CheckoutAmountBean>() {
        @Override
        public CheckoutAmountBean createFromParcel(Parcel source) {
            return new CheckoutAmountBean(source);
        }

        @Override
        public CheckoutAmountBean[] newArray(int size) {
            return new CheckoutAmountBean[size];
        }
    };
}
