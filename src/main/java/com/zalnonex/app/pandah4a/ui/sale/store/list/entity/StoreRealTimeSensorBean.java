/*
 * Holds a list of factor beans, a trigger flag, a score and a model name, and carries them through
 * a Parcel. writeToParcel and the Parcel constructor share a fixed order: list, flag byte, double,
 * string. Factors are nested Parcelables rebuilt through StoreRealTimeFactorBean.CREATOR, so that
 * class must keep its own read and write order in step as well.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class StoreRealTimeSensorBean extends BaseParcelableBean{

    private List<StoreRealTimeFactorBean> factorList;
    private boolean trigger;
    private double score;
    private String modelName;

    public List<StoreRealTimeFactorBean> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<StoreRealTimeFactorBean> factorList) {
        this.factorList = factorList;
    }

    public boolean isTrigger() {
        return trigger;
    }

    public void setTrigger(boolean trigger) {
        this.trigger = trigger;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public StoreRealTimeSensorBean() {
    }

    protected StoreRealTimeSensorBean(Parcel in) {
        this.factorList = in.createTypedArrayList(StoreRealTimeFactorBean.CREATOR);
        // The flag travels as one byte, and any nonzero byte decodes as true.
        this.trigger = in.readByte() != 0;
        this.score = in.readDouble();
        this.modelName = in.readString();
    }

    public static final Parcelable.Creator<StoreRealTimeSensorBean> CREATOR = new Parcelable.Creator<StoreRealTimeSensorBean>() {
        @Override
        public StoreRealTimeSensorBean createFromParcel(Parcel source) {
            return new StoreRealTimeSensorBean(source);
        }

        @Override
        public StoreRealTimeSensorBean[] newArray(int size) {
            return new StoreRealTimeSensorBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null factorList is written as a -1 length marker and comes back as null, not as an
        // empty list.
        dest.writeTypedList(this.factorList);
        // Writes true as 1 and false as 0, which matches the nonzero test in the constructor.
        dest.writeByte(this.trigger ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.score);
        dest.writeString(this.modelName);
    }
}
