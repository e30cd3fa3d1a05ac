/*
 * Holds a city, a fee percentage and a creation time, and passes them through a Parcel as a string
 * followed by two longs. writeToParcel, readFromParcel and the protected Parcel constructor all
 * use that one sequence, so the three must change together.
 */
package com.zalnonex.app.pandah4a.ui.order.second.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class SpellActivityBean extends BaseParcelableBean {

    private String city;
    /**
     * Kept as a whole long; this class applies no scaling to it.
     */
    private long feePercent;
    private long createTime;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getFeePercent() {
        return feePercent;
    }

    public void setFeePercent(long feePercent) {
        this.feePercent = feePercent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        dest.writeLong(this.feePercent);
        dest.writeLong(this.createTime);
    }

    /**
     * Refills an existing instance instead of making a new one as the constructor does. The source
     * must sit where a matching writeToParcel began.
     */
    public void readFromParcel(Parcel source) {
        this.city = source.readString();
        this.feePercent = source.readLong();
        this.createTime = source.readLong();
    }

    public SpellActivityBean() {
    }

    protected SpellActivityBean(Parcel in) {
        this.city = in.readString();
        this.feePercent = in.readLong();
        this.createTime = in.readLong();
    }

    /**
     * Android rebuilds instances through this; newArray only allocates empty slots.
     */
    public static final Parcelable.Creator<SpellActivityBean> CREATOR = new Parcelable.Creator<SpellActivityBean>() {
        @Override
        public SpellActivityBean createFromParcel(Parcel source) {
            return new SpellActivityBean(source);
        }

        @Override
        public SpellActivityBean[] newArray(int size) {
            return new SpellActivityBean[size];
        }
    };
}
