/*
 * Carries a name, a shop id and two string amounts, full and sub, so they can move between Android
 * components as a Parcel and be sorted. Writing to a Parcel and both ways of reading back use the
 * same field order: name, shop id, full, sub. Sorting looks only at the number taken from full.
 */
package com.zalnonex.app.pandah4a.ui.order.second.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.ixrotix.panda.android.lib.tool.NumberUtils;

import app.util3.StringHelper;

public class FullSubBean extends BaseParcelableBean implements Comparable<FullSubBean> {

    private String fullSubName;
    private long shopId;
    private String full;
    private String sub;

    public FullSubBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getFull() {
        return full;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public long getShopId() {
        return shopId;
    }

    /**
     * This must read fields in exactly the order writeToParcel writes them. If one side is
     * reordered without the other, every later field gets the wrong value.
     */
    public void readFromParcel(Parcel parcel) {
        this.fullSubName = parcel.readString();
        this.shopId = parcel.readLong();
        this.full = parcel.readString();
        this.sub = parcel.readString();
    }

    public void setFull(String full) {
        this.full = full;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    /**
     * This write order is the contract that readFromParcel and the Parcel constructor both depend
     * on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.fullSubName);
        parcel.writeLong(this.shopId);
        parcel.writeString(this.full);
        parcel.writeString(this.sub);
    }


    /**
     * CREATOR uses this constructor to rebuild an instance. It repeats readFromParcel's field
     * order, so the two must change together.
     */
    protected FullSubBean(Parcel in) {
        this.fullSubName = in.readString();
        this.shopId = in.readLong();
        this.full = in.readString();
        this.sub = in.readString();
    }

    public static final Parcelable.Creator<FullSubBean> CREATOR = new Parcelable.Creator<FullSubBean>() {
        @Override
        public FullSubBean createFromParcel(Parcel parcel) {
            return new FullSubBean(parcel);
        }

        @Override
        public FullSubBean[] newArray(int size) {
            return new FullSubBean[size];
        }
    };

    @Override
    public int compareTo(FullSubBean o) {
        return Double.compare(NumberUtils.toDouble(StringHelper.digitsOnly(this.full)),
                NumberUtils.toDouble(StringHelper.digitsOnly(o.full)));
    }
}
