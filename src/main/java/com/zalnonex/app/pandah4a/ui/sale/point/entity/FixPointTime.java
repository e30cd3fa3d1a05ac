/*
 * Describes one pickup time slot: its start, end and deadline times, the point's name, location,
 * coordinates and images, and int flags for whether the slot is past or tomorrow, plus a time
 * type. It is parceled field by field, and the Parcel constructor must read exactly what
 * writeToParcel writes, in the same order, because values are matched by position only. Only the
 * fields declared in this class are written and read, and nothing is passed to
 * BaseParcelableModel. FixPointAddressBean restores these slots with Parcel.readList, which finds
 * them through the CREATOR below.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.io.Serializable;
import java.util.List;

/**
 * 自提点--实体--自提时间
 */
public class FixPointTime extends BaseParcelableModel implements Serializable {
    /**
     * readList in FixPointAddressBean finds this field by name on the class, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<FixPointTime> CREATOR = new Parcelable.Creator<FixPointTime>() {
        @Override
        public FixPointTime createFromParcel(Parcel source) {
            return new FixPointTime(source);
        }

        @Override
        public FixPointTime[] newArray(int size) {
            return new FixPointTime[size];
        }
    };
    /**
     * Defaults to -1, unlike fixPointId, which starts at the Java default of 0. A check for an
     * unset link id must therefore test -1, not 0.
     */
    private long fixPointTimeLinkId = -1;
    private long fixPointId;
    private String fixPointName;
    private String startTime;
    private String endTime;
    private String deadlineTime;
    /**
     * 自提点地址
     */
    private String fixPointLocation;
    /**
     * 是否过期
     */
    private int isPast;
    /**
     * 是否明天
     */
    private int isTomorrow;
    /**
     * 时间类型
     */
    private int timeType;
    private String userName;
    /**
     * Starts as an empty string, so getDateStr does not return null on a new instance. After a
     * Parcel round trip it holds whatever was written, which is null only if setDateStr(null) was
     * called.
     */
    private String dateStr = "";
    /**
     * 经度
     */
    private String fixPointLong;
    /**
     * 纬度
     */
    private String fixPointLat;
    private List<String> fixPointImageList;

    public FixPointTime() {
    }

    /**
     * Reads nothing for the superclass, matching writeToParcel, which writes nothing for it.
     */
    protected FixPointTime(Parcel in) {
        // The first two values are longs. Reading them as ints or in another order would shift
        // every later value.
        this.fixPointTimeLinkId = in.readLong();
        this.fixPointId = in.readLong();
        this.fixPointName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.deadlineTime = in.readString();
        this.fixPointLocation = in.readString();
        // isPast, isTomorrow and timeType travel as plain ints, so any value that was set survives
        // the round trip unchanged, not only 0 and 1.
        this.isPast = in.readInt();
        this.isTomorrow = in.readInt();
        this.timeType = in.readInt();
        this.userName = in.readString();
        this.dateStr = in.readString();
        this.fixPointLong = in.readString();
        this.fixPointLat = in.readString();
        // Returns null for an image list written as null, and a new ArrayList otherwise.
        this.fixPointImageList = in.createStringArrayList();
    }

    public long getFixPointTimeLinkId() {
        return fixPointTimeLinkId;
    }

    public void setFixPointTimeLinkId(long fixPointTimeLinkId) {
        this.fixPointTimeLinkId = fixPointTimeLinkId;
    }

    public long getFixPointId() {
        return fixPointId;
    }

    public void setFixPointId(long fixPointId) {
        this.fixPointId = fixPointId;
    }

    public String getFixPointName() {
        return fixPointName;
    }

    public void setFixPointName(String fixPointName) {
        this.fixPointName = fixPointName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getFixPointLocation() {
        return fixPointLocation;
    }

    public void setFixPointLocation(String fixPointLocation) {
        this.fixPointLocation = fixPointLocation;
    }

    public int getIsPast() {
        return isPast;
    }

    public void setIsPast(int isPast) {
        this.isPast = isPast;
    }

    public int getIsTomorrow() {
        return isTomorrow;
    }

    public void setIsTomorrow(int isTomorrow) {
        this.isTomorrow = isTomorrow;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getFixPointLong() {
        return fixPointLong;
    }

    public void setFixPointLong(String fixPointLong) {
        this.fixPointLong = fixPointLong;
    }

    public String getFixPointLat() {
        return fixPointLat;
    }

    public void setFixPointLat(String fixPointLat) {
        this.fixPointLat = fixPointLat;
    }

    public List<String> getFixPointImageList() {
        return fixPointImageList;
    }

    public void setFixPointImageList(List<String> fixPointImageList) {
        this.fixPointImageList = fixPointImageList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the contract for the Parcel constructor. For example,
        // inserting a String before startTime here alone would make the constructor put that value
        // into startTime and shift every later string by one slot.
        dest.writeLong(this.fixPointTimeLinkId);
        dest.writeLong(this.fixPointId);
        dest.writeString(this.fixPointName);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.deadlineTime);
        dest.writeString(this.fixPointLocation);
        dest.writeInt(this.isPast);
        dest.writeInt(this.isTomorrow);
        dest.writeInt(this.timeType);
        dest.writeString(this.userName);
        dest.writeString(this.dateStr);
        dest.writeString(this.fixPointLong);
        dest.writeString(this.fixPointLat);
        dest.writeStringList(this.fixPointImageList);
    }
}
