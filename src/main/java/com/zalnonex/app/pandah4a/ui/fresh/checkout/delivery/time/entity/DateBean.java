/*
 * Holds one selectable day in a delivery or pickup time list: two date strings, whether the day is
 * full, its TimeBean slots, three nullable ids and a flag for a choice text. fastjson fills it
 * from JSON through the setters. It moves between components as a Parcelable, and writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class DateBean extends BaseParcelableBean {

    private String date;
    /**
     * fastjson reads and writes this field under the JSON key isFullDate, while the Java accessors
     * stay isFullDate and setFullDate.
     */
    @JSONField(name = "isFullDate")
    private boolean fullDate;
    private List<TimeBean> timeFulls;
    /**
     * The ids are boxed Long so that a missing value stays null instead of becoming 0.
     */
    private Long deliveryTimeId;
    private Long deliveryInTimeId;
    private Long takesTimeId;
    private boolean showNeChooseText;
    private String realDate;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isFullDate() {
        return fullDate;
    }

    public void setFullDate(boolean fullDate) {
        this.fullDate = fullDate;
    }

    public List<TimeBean> getTimeFulls() {
        return timeFulls;
    }

    public void setTimeFulls(List<TimeBean> timeFulls) {
        this.timeFulls = timeFulls;
    }

    public Long getDeliveryTimeId() {
        return deliveryTimeId;
    }

    public void setDeliveryTimeId(Long deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public Long getDeliveryInTimeId() {
        return deliveryInTimeId;
    }

    public void setDeliveryInTimeId(Long deliveryInTimeId) {
        this.deliveryInTimeId = deliveryInTimeId;
    }

    public Long getTakesTimeId() {
        return takesTimeId;
    }

    public void setTakesTimeId(Long takesTimeId) {
        this.takesTimeId = takesTimeId;
    }

    public boolean isShowNeChooseText() {
        return showNeChooseText;
    }

    public void setShowNeChooseText(boolean showNeChooseText) {
        this.showNeChooseText = showNeChooseText;
    }

    public String getRealDate() {
        return realDate;
    }

    public void setRealDate(String realDate) {
        this.realDate = realDate;
    }


    public DateBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        // Booleans are written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.fullDate ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.timeFulls);
        // writeValue tags each Long with its type and writes a null marker when the value is null.
        // readValue in the constructor turns that marker back into null.
        dest.writeValue(this.deliveryTimeId);
        dest.writeValue(this.deliveryInTimeId);
        dest.writeValue(this.takesTimeId);
        dest.writeByte(this.showNeChooseText ? (byte) 1 : (byte) 0);
        dest.writeString(this.realDate);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding or moving a field on
     * only one side shifts every later read.
     */
    protected DateBean(Parcel in) {
        this.date = in.readString();
        this.fullDate = in.readByte() != 0;
        this.timeFulls = in.createTypedArrayList(TimeBean.CREATOR);
        this.deliveryTimeId = (Long) in.readValue(Long.class.getClassLoader());
        this.deliveryInTimeId = (Long) in.readValue(Long.class.getClassLoader());
        this.takesTimeId = (Long) in.readValue(Long.class.getClassLoader());
        this.showNeChooseText = in.readByte() != 0;
        this.realDate = in.readString();
    }

    public static final Parcelable.Creator<DateBean> CREATOR = new Parcelable.Creator<DateBean>() {
        @Override
        public DateBean createFromParcel(Parcel source) {
            return new DateBean(source);
        }

        @Override
        public DateBean[] newArray(int size) {
            return new DateBean[size];
        }
    };
}
