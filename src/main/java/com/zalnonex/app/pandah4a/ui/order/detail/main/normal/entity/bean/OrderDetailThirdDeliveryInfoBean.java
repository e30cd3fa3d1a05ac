package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * The third-party delivery tracking of an order: the tracking number, its description and the tracking page link.
 */
public class OrderDetailThirdDeliveryInfoBean extends BaseParcelableBean {

    private String trackNumber;
    private String trackDesc;
    private String trackLink;

    public OrderDetailThirdDeliveryInfoBean() {
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public String getTrackDesc() {
        return trackDesc;
    }

    public void setTrackDesc(String trackDesc) {
        this.trackDesc = trackDesc;
    }

    public String getTrackLink() {
        return trackLink;
    }

    public void setTrackLink(String trackLink) {
        this.trackLink = trackLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trackNumber);
        dest.writeString(this.trackDesc);
        dest.writeString(this.trackLink);
    }

    protected OrderDetailThirdDeliveryInfoBean(Parcel in) {
        this.trackNumber = in.readString();
        this.trackDesc = in.readString();
        this.trackLink = in.readString();
    }

    public static final Parcelable.Creator<OrderDetailThirdDeliveryInfoBean> CREATOR = new Parcelable.Creator<OrderDetailThirdDeliveryInfoBean>() {
        @Override
        public OrderDetailThirdDeliveryInfoBean createFromParcel(Parcel source) {
            return new OrderDetailThirdDeliveryInfoBean(source);
        }

        @Override
        public OrderDetailThirdDeliveryInfoBean[] newArray(int size) {
            return new OrderDetailThirdDeliveryInfoBean[size];
        }
    };
}
