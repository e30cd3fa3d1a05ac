/*
 * Holds one entry with an id, two double amounts (full and sub), a shop id and a name, and moves
 * it through an Android Parcel. The Parcel constructor and writeToParcel mirror each other: long,
 * double, double, long, string, in that fixed order. CREATOR uses that constructor to rebuild
 * instances.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class FullReductionBean extends BaseParcelableBean {

    private long fullSubId;
    private double full;
    private double sub;
    private long shopId;
    private String fullSubName;
    public long getFullSubId() {
        return fullSubId;
    }

    public void setFullSubId(long fullSubId) {
        this.fullSubId = fullSubId;
    }

    public double getFull() {
        return full;
    }

    public void setFull(double full) {
        this.full = full;
    }

    public double getSub() {
        return sub;
    }

    public void setSub(double sub) {
        this.sub = sub;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    public FullReductionBean() {
    }

    /**
     * A Parcel has no field tags. Reordering or adding a read here without the same change in
     * writeToParcel shifts every later value.
     */
    protected FullReductionBean(Parcel in) {
        this.fullSubId = in.readLong();
        this.full = in.readDouble();
        this.sub = in.readDouble();
        this.shopId = in.readLong();
        this.fullSubName = in.readString();
    }

    /**
     * The framework finds this field by name to unmarshal instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<FullReductionBean> CREATOR = new Parcelable.Creator<FullReductionBean>() {
        @Override
        public FullReductionBean createFromParcel(Parcel source) {
            return new FullReductionBean(source);
        }

        @Override
        public FullReductionBean[] newArray(int size) {
            return new FullReductionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format the Parcel constructor reads back.
        dest.writeLong(this.fullSubId);
        dest.writeDouble(this.full);
        dest.writeDouble(this.sub);
        dest.writeLong(this.shopId);
        dest.writeString(this.fullSubName);
    }
}
