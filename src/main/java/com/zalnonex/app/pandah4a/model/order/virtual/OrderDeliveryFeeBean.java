/*
 * Carries a delivery fee title and its content text, and writes both to an Android Parcel and
 * reads them back through CREATOR and the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.model.order.virtual;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class OrderDeliveryFeeBean extends BaseDataBean {


    private String deliveryFeeTitle;
    private String deliveryFeeContent;

    public String getDeliveryFeeContent() {
        return deliveryFeeContent;
    }

    public String getDeliveryFeeTitle() {
        return deliveryFeeTitle;
    }

    public void setDeliveryFeeContent(String deliveryFeeContent) {
        this.deliveryFeeContent = deliveryFeeContent;
    }

    public void setDeliveryFeeTitle(String deliveryFeeTitle) {
        this.deliveryFeeTitle = deliveryFeeTitle;
    }

    public OrderDeliveryFeeBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the two strings declared here are written, title before content, and the Parcel
        // constructor reads them back in that order; a null string is written and read back as
        // null.
        dest.writeString(this.deliveryFeeTitle);
        dest.writeString(this.deliveryFeeContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected OrderDeliveryFeeBean(Parcel in) {
        this.deliveryFeeTitle = in.readString();
        this.deliveryFeeContent = in.readString();
    }

    /**
     * Used by Android to rebuild instances; newArray returns an array whose slots are null.
     */
    public static final Creator<OrderDeliveryFeeBean> CREATOR = new Creator<OrderDeliveryFeeBean>() {
        @Override
        public OrderDeliveryFeeBean createFromParcel(Parcel source) {
            return new OrderDeliveryFeeBean(source);
        }

        @Override
        public OrderDeliveryFeeBean[] newArray(int size) {
            return new OrderDeliveryFeeBean[size];
        }
    };
}
