/*
 * Holds a factor name and value as two strings and lets Android pass them between components by
 * writing them to a Parcel and rebuilding them from one.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @description:预测因子
 */
public class StoreRealTimeFactorBean extends BaseParcelableBean {

    private String factorName;
    private String factorValue;

    public StoreRealTimeFactorBean() {
    }

    public String getFactorName() {
        return factorName;
    }

    public String getFactorValue() {
        return factorValue;
    }

    public void setFactorName(String factorName) {
        this.factorName = factorName;
    }

    public void setFactorValue(String factorValue) {
        this.factorValue = factorValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order, or the name and
        // value would swap on the receiving side.
        dest.writeString(this.factorName);
        dest.writeString(this.factorValue);
    }

    /**
     * Reached through CREATOR; a null string that was written is read back as null.
     */
    protected StoreRealTimeFactorBean(Parcel in) {
        this.factorName = in.readString();
        this.factorValue = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because only strings are
        // written.
        return 0;
    }

    /**
     * Android finds this field to rebuild beans; newArray leaves each slot null.
     */
    public static final Parcelable.Creator<StoreRealTimeFactorBean> CREATOR = new Parcelable.Creator<StoreRealTimeFactorBean>() {
        @Override
        public StoreRealTimeFactorBean createFromParcel(Parcel source) {
            return new StoreRealTimeFactorBean(source);
        }

        @Override
        public StoreRealTimeFactorBean[] newArray(int size) {
            return new StoreRealTimeFactorBean[size];
        }
    };
}
