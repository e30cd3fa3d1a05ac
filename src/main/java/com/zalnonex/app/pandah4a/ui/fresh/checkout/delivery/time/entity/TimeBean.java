/*
 * Describes one time slot inside a DateBean: whether it is full, its time text, an extra charge
 * string and an int delivery type. fastjson fills it from JSON. For parcelling, writeToParcel,
 * readFromParcel and the Parcel constructor all handle the same four fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class TimeBean extends BaseParcelableBean {


    /**
     * fastjson maps this field to the JSON key isFullTime, while the Java property keeps the
     * shorter name.
     */
    @JSONField(name = "isFullTime")
    private boolean fullTime;
    private String deliveryTime;
    /**
     * The charge is kept as received text; nothing here parses it as a number.
     */
    private String extraCharge;
    private int deliveryType;

    public boolean isFullTime() {
        return fullTime;
    }

    public void setFullTime(boolean fullTime) {
        this.fullTime = fullTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getExtraCharge() {
        return extraCharge;
    }

    public void setExtraCharge(String extraCharge) {
        this.extraCharge = extraCharge;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.fullTime ? (byte) 1 : (byte) 0);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.extraCharge);
        dest.writeInt(this.deliveryType);
    }

    /**
     * Overwrites this existing instance in place, so the parcel must be positioned where
     * writeToParcel began. Any field added to writeToParcel needs a matching read here and in the
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.fullTime = source.readByte() != 0;
        this.deliveryTime = source.readString();
        this.extraCharge = source.readString();
        this.deliveryType = source.readInt();
    }

    public TimeBean() {
    }

    protected TimeBean(Parcel in) {
        this.fullTime = in.readByte() != 0;
        this.deliveryTime = in.readString();
        this.extraCharge = in.readString();
        this.deliveryType = in.readInt();
    }

    public static final Parcelable.Creator<TimeBean> CREATOR = new Parcelable.Creator<TimeBean>() {
        @Override
        public TimeBean createFromParcel(Parcel source) {
            return new TimeBean(source);
        }

        @Override
        public TimeBean[] newArray(int size) {
            return new TimeBean[size];
        }
    };
}
