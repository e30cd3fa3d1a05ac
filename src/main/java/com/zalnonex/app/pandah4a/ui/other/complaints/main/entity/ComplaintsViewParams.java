/*
 * Carries the complaints screen parameters as a Parcelable: where the user came from, the shop
 * name, the order number and the deliveryman name. Only from can be set in a constructor. The
 * other three fields are filled through setters before the params are sent. The base class writes
 * its data to the parcel before these four strings.
 */
package com.zalnonex.app.pandah4a.ui.other.complaints.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ComplaintsViewParams extends BaseViewParams {

    private String from;

    private String shopName;

    private String orderSn;

    private String deliverymanName;

    /**
     * The other three fields stay null until their setters are called.
     */
    public ComplaintsViewParams(String from) {
        this.from = from;
    }

    public String getDeliverymanName() {
        return deliverymanName;
    }

    public String getFrom() {
        return from;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getShopName() {
        return shopName;
    }

    public void setDeliverymanName(String deliverymanName) {
        this.deliverymanName = deliverymanName;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * The four strings are written in a fixed order: from, shopName, orderSn, deliverymanName. The
     * parcel constructor reads them in exactly this order, so the two methods must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(from);
        dest.writeString(shopName);
        dest.writeString(orderSn);
        dest.writeString(deliverymanName);
    }

    public ComplaintsViewParams() {
    }

    /**
     * Reached only through CREATOR. Any field that was null when written comes back null.
     */
    protected ComplaintsViewParams(Parcel in) {
        this.from = in.readString();
        this.shopName = in.readString();
        this.orderSn = in.readString();
        this.deliverymanName = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild the params, or arrays of them, from a
     * parcel.
     */
    public static final Creator<ComplaintsViewParams> CREATOR = new Creator<ComplaintsViewParams>() {
        @Override
        public ComplaintsViewParams createFromParcel(Parcel source) {
            return new ComplaintsViewParams(source);
        }

        @Override
        public ComplaintsViewParams[] newArray(int size) {
            return new ComplaintsViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
