/*
 * Holds one date string together with the delivery time slots offered for it, and carries the pair
 * across Android components as a Parcelable. writeToParcel writes the date and then the list. The
 * Parcel constructor, used by CREATOR, and readFromParcel, which refills an existing instance,
 * both read them back in that same order.
 */
package com.zalnonex.app.pandah4a.model.order.virtual;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.model.order.virtual.faraway.DeliveryTimeBean;

import java.util.List;

/**
 * Module : 预定配送时间段集合
 */
public class PreorderDeliveryTimeListBean extends BaseParcelableBean {
    private String date;
    private List<DeliveryTimeBean> timeList;

    public PreorderDeliveryTimeListBean() {
    }

    public String getDate() {
        return date;
    }

    public List<DeliveryTimeBean> getTimeList() {
        return timeList;
    }

    /**
     * Overwrites both fields of this instance, so it must follow writeToParcel's order exactly:
     * date first, then the list.
     */
    public void readFromParcel(Parcel parcel) {
        date = parcel.readString();
        timeList = parcel.createTypedArrayList(DeliveryTimeBean.CREATOR);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimeList(List<DeliveryTimeBean> timeList) {
        this.timeList = timeList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        // A null timeList is recorded as null, so both readers restore it as null rather than as
        // an empty list.
        dest.writeTypedList(this.timeList);
    }

    protected PreorderDeliveryTimeListBean(Parcel in) {
        this.date = in.readString();
        this.timeList = in.createTypedArrayList(DeliveryTimeBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by its name to rebuild instances.
     */
    public static final Parcelable.Creator<PreorderDeliveryTimeListBean> CREATOR = new Parcelable.Creator<PreorderDeliveryTimeListBean>() {
        @Override
        public PreorderDeliveryTimeListBean createFromParcel(Parcel source) {
            return new PreorderDeliveryTimeListBean(source);
        }

        @Override
        public PreorderDeliveryTimeListBean[] newArray(int size) {
            return new PreorderDeliveryTimeListBean[size];
        }
    };
}
