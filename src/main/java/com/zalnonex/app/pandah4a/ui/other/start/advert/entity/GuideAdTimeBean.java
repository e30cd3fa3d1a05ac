/*
 * Holds a guide advert's start and end time as strings and lets Android pass them between
 * components through a Parcel, with CREATOR rebuilding a copy from the written values.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class GuideAdTimeBean extends BaseParcelableBean {

    private String endTime;
    private String startTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The end time is written before the start time, and the Parcel constructor reads them in
        // that same order, so changing either side alone would swap the two values.
        dest.writeString(this.endTime);
        dest.writeString(this.startTime);
    }

    public GuideAdTimeBean() {}

    protected GuideAdTimeBean(Parcel in) {
        this.endTime = in.readString();
        this.startTime = in.readString();
    }

    /**
     * newArray only allocates an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<GuideAdTimeBean> CREATOR = new Parcelable.Creator<GuideAdTimeBean>() {
        @Override
        public GuideAdTimeBean createFromParcel(Parcel source) {
            return new GuideAdTimeBean(source);
        }

        @Override
        public GuideAdTimeBean[] newArray(int size) {
            return new GuideAdTimeBean[size];
        }
    };

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
