package com.zalnonex.app.pandah4a.model.store.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

/**
 * @Description: 店铺某一天的营业时间: the day of the week and that day's opening periods. Travels in
 * PointOrderVirtual's parcel.
 */
public class WeeklyHours extends BaseModel implements Parcelable {

    private int week;
    private List<OperateTime> operateTimes;

    public WeeklyHours() {
    }

    protected WeeklyHours(Parcel in) {
        this.week = in.readInt();
        this.operateTimes = in.createTypedArrayList(OperateTime.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.week);
        dest.writeTypedList(this.operateTimes);
    }

    public static final Creator<WeeklyHours> CREATOR = new Creator<WeeklyHours>() {
        @Override
        public WeeklyHours createFromParcel(Parcel source) {
            return new WeeklyHours(source);
        }

        @Override
        public WeeklyHours[] newArray(int size) {
            return new WeeklyHours[size];
        }
    };
}
