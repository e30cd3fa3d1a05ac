/*
 * Carries the data returned when a coupon order is created: couponGroupOrderSn and
 * couponGroupOrderAmount, both kept as strings. It extends BaseDataBean and chains to the parent's
 * Parcel write and read before handling its own two strings, so the parent's fields always come
 * first in the stream.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * create order response bean
 */
public class CreateCouponOrderResponseBean extends BaseDataBean {

    private String couponGroupOrderSn;
    /**
     * The amount is kept as a String, so any arithmetic on it needs the caller to parse it first.
     * A null value stays null through the Parcel.
     */
    private String couponGroupOrderAmount;

    public String getCouponGroupOrderSn() {
        return couponGroupOrderSn;
    }

    public void setCouponGroupOrderSn(String couponGroupOrderSn) {
        this.couponGroupOrderSn = couponGroupOrderSn;
    }

    public String getCouponGroupOrderAmount() {
        return couponGroupOrderAmount;
    }

    public void setCouponGroupOrderAmount(String couponGroupOrderAmount) {
        this.couponGroupOrderAmount = couponGroupOrderAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must come first, because the Parcel constructor calls super(in) before reading
        // the two strings. Both sides have to stay in step.
        super.writeToParcel(dest, flags);
        dest.writeString(this.couponGroupOrderSn);
        dest.writeString(this.couponGroupOrderAmount);
    }


    public CreateCouponOrderResponseBean() {
    }

    protected CreateCouponOrderResponseBean(Parcel in) {
        super(in);
        this.couponGroupOrderSn = in.readString();
        this.couponGroupOrderAmount = in.readString();
    }

    public static final Parcelable.Creator<CreateCouponOrderResponseBean> CREATOR = new Parcelable.Creator<CreateCouponOrderResponseBean>() {
        @Override
        public CreateCouponOrderResponseBean createFromParcel(Parcel source) {
            return new CreateCouponOrderResponseBean(source);
        }

        @Override
        public CreateCouponOrderResponseBean[] newArray(int size) {
            return new CreateCouponOrderResponseBean[size];
        }
    };
}
