package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 一段营业时间：开始和结束时间的显示文本
 */
public class TimeListBean extends BaseParcelableBean {

    private String startTimeStr;
    private String endTimeStr;

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTimeStr);
        dest.writeString(this.endTimeStr);
    }

    public TimeListBean() {
    }

    protected TimeListBean(Parcel in) {
        this.startTimeStr = in.readString();
        this.endTimeStr = in.readString();
    }

    public static final Parcelable.Creator<TimeListBean> CREATOR = new Parcelable.Creator<TimeListBean>() {
        @Override
        public TimeListBean createFromParcel(Parcel source) {
            return new TimeListBean(source);
        }

        @Override
        public TimeListBean[] newArray(int size) {
            return new TimeListBean[size];
        }
    };
}
