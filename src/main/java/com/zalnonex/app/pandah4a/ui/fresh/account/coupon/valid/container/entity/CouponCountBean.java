/*
 * Holds three counters from a data response: all, coupons and red packets. They are parcelled
 * after the BaseDataBean fields. The Parcel constructor reads the superclass part through
 * super(in) and then the three ints in their write order. A new field must therefore go into the
 * same position on both the write side and the read side.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * Each counter is 0 until a setter, the response mapping or a Parcel restore gives it a value.
 */
public class CouponCountBean extends BaseDataBean {

    /**
     * allCount : 0
     * couponsCount : 0
     * redPacketCount : 0
     */
    private int allCount;
    private int couponsCount;
    private int redPacketCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getCouponsCount() {
        return couponsCount;
    }

    public void setCouponsCount(int couponsCount) {
        this.couponsCount = couponsCount;
    }

    public int getRedPacketCount() {
        return redPacketCount;
    }

    public void setRedPacketCount(int redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads these ints in this same order; swapping two writes would
        // silently exchange the counts, for example couponsCount 3 would be read back as allCount.
        dest.writeInt(this.allCount);
        dest.writeInt(this.couponsCount);
        dest.writeInt(this.redPacketCount);
    }

    public CouponCountBean() {
    }

    protected CouponCountBean(Parcel in) {
        // Must come before the three readInt calls, because writeToParcel lets the superclass
        // write first.
        super(in);
        this.allCount = in.readInt();
        this.couponsCount = in.readInt();
        this.redPacketCount = in.readInt();
    }

    public static final Parcelable.Creator<CouponCountBean> CREATOR = new Parcelable.Creator<CouponCountBean>() {
        @Override
        public CouponCountBean createFromParcel(Parcel source) {
            return new CouponCountBean(source);
        }

        @Override
        public CouponCountBean[] newArray(int size) {
            return new CouponCountBean[size];
        }
    };
}
