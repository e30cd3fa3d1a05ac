package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一周中某一天的营业时间：星期的显示文本和当天的营业时间段
 */
public class WeekOperateTimeListBean extends BaseParcelableBean {

    private String weekDay;
    private List<TimeListBean> timeList;

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public List<TimeListBean> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<TimeListBean> timeList) {
        this.timeList = timeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.weekDay);
        dest.writeList(this.timeList);
    }

    public WeekOperateTimeListBean() {
    }

    protected WeekOperateTimeListBean(Parcel in) {
        this.weekDay = in.readString();
        this.timeList = new ArrayList<>();
        in.readList(this.timeList, TimeListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeekOperateTimeListBean> CREATOR = new Parcelable.Creator<WeekOperateTimeListBean>() {
        @Override
        public WeekOperateTimeListBean createFromParcel(Parcel source) {
            return new WeekOperateTimeListBean(source);
        }

        @Override
        public WeekOperateTimeListBean[] newArray(int size) {
            return new WeekOperateTimeListBean[size];
        }
    };
}
