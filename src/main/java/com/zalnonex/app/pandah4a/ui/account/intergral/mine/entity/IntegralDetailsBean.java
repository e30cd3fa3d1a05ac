/*
 * Represents one entry of an integral history: an amount, a title, a numeric time, a preformatted
 * time string and a use flag, made parcelable for Android. Fields travel as long, string, long,
 * string, byte. writeToParcel, readFromParcel and the protected constructor must keep that order
 * identical.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class IntegralDetailsBean extends BaseParcelableBean {

    private long integral;
    private String title;
    private long time;
    private String timeStr;
    /**
     * This flag is sent through the parcel as a single byte rather than as a boolean.
     */
    private boolean use;

    public long getIntegral() {
        return integral;
    }

    public long getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUse() {
        return use;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        integral = in.readLong();
        title = in.readString();
        time = in.readLong();
        timeStr = in.readString();
        // Any nonzero byte reads as true, so a written 1 becomes true and a written 0 becomes
        // false.
        use = in.readByte() != 0;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(integral);
        dest.writeString(title);
        dest.writeLong(time);
        dest.writeString(timeStr);
        // Encodes true as 1 and false as 0, matching the != 0 test on the read side.
        dest.writeByte(use ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<IntegralDetailsBean> CREATOR = new Parcelable.Creator<IntegralDetailsBean>() {
        @Override
        public IntegralDetailsBean createFromParcel(Parcel source) {
            return new IntegralDetailsBean(source);
        }

        @Override
        public IntegralDetailsBean[] newArray(int size) {
            return new IntegralDetailsBean[size];
        }
    };

    /**
     * Used by CREATOR and duplicates readFromParcel, so a field added to one must also be added to
     * the other and to writeToParcel.
     */
    protected IntegralDetailsBean(Parcel in) {
        integral = in.readLong();
        title = in.readString();
        time = in.readLong();
        timeStr = in.readString();
        use = in.readByte() != 0;
    }

    public IntegralDetailsBean() {
    }
}
