/*
 * Holds one day's business hours in two forms, the start and end as long values and as readable
 * strings, plus two more strings, sTime and eTime. writeToParcel and the Parcel constructor walk
 * all six fields in one fixed order, and CREATOR routes unparceling to that constructor. Apart
 * from that the class only stores and returns values, with no check that the longs and strings
 * agree.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * @Description: 营业时间
 */
public class OperateTime extends BaseModel implements Parcelable {
    /**
     * 本日营业开始时间
     */
    private long startTime;
    /**
     * 本日营业结束时间
     */
    private long endTime;
    /**
     * 本日营业开始时间  明文
     */
    private String startTimeStr;


    /**
     * 本日营业结束时间  明文
     */
    private String endTimeStr;

    /**
     * sTime and eTime have no comments and no link in this code to the other four fields; they go
     * through the Parcel like the rest.
     */
    private String sTime;
    private String eTime;

    public OperateTime() {
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String geteTime() {
        return eTime;
    }

    public String getsTime() {
        return sTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order startTime, endTime, startTimeStr, endTimeStr, sTime, eTime must match
        // the reads in the Parcel constructor exactly, since a Parcel carries no field names.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.startTimeStr);
        dest.writeString(this.endTimeStr);
        dest.writeString(this.sTime);
        dest.writeString(this.eTime);
    }

    /**
     * Reads back in the same six-step order; strings written as null come back as null.
     */
    protected OperateTime(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.startTimeStr = in.readString();
        this.endTimeStr = in.readString();
        this.sTime = in.readString();
        this.eTime = in.readString();
    }

    public static final Creator<OperateTime> CREATOR = new Creator<OperateTime>() {
        @Override
        public OperateTime createFromParcel(Parcel source) {
            return new OperateTime(source);
        }

        @Override
        public OperateTime[] newArray(int size) {
            return new OperateTime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
