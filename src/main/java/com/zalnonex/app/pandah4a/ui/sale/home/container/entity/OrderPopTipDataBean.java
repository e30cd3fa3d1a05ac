/*
 * Holds the data for an order pop-up tip and copies it through an Android Parcel after the
 * BaseDataBean part. writeToParcel and the Parcel constructor walk the same nine fields in the
 * same order, including the list of LatLongBean locations, so a change to one of them must be
 * mirrored in the other. CREATOR rebuilds single instances and arrays from a Parcel. The two
 * ICON_TYPE constants name iconType values, but this class never checks iconType against them.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class OrderPopTipDataBean extends BaseDataBean {

    /**
     * Named values for iconType (1 and 2); the setter accepts any int, so other values pass
     * through the parcel unchanged.
     */
    public static final int ICON_TYPE_PAY = 1;
    public static final int ICON_TYPE_HORSEMAN = 2;

    private String iconUrl;
    private String orderSn;
    private String orderViewDesc;
    private String orderViewStatusStr;
    private String leftCountDown;
    /**
     * Each element must be a LatLongBean, because the list is written with writeTypedList and
     * rebuilt with LatLongBean.CREATOR; a null list is written as a null marker and comes back as
     * null, not as an empty list.
     */
    private List<LatLongBean> locationList;
    private int metricUnitType;
    private int orderType;
    private int iconType;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderViewDesc() {
        return orderViewDesc;
    }

    public void setOrderViewDesc(String orderViewDesc) {
        this.orderViewDesc = orderViewDesc;
    }

    public String getOrderViewStatusStr() {
        return orderViewStatusStr;
    }

    public void setOrderViewStatusStr(String orderViewStatusStr) {
        this.orderViewStatusStr = orderViewStatusStr;
    }

    public String getLeftCountDown() {
        return leftCountDown;
    }

    public void setLeftCountDown(String leftCountDown) {
        this.leftCountDown = leftCountDown;
    }

    public List<LatLongBean> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<LatLongBean> locationList) {
        this.locationList = locationList;
    }

    public int getMetricUnitType() {
        return metricUnitType;
    }

    public void setMetricUnitType(int metricUnitType) {
        this.metricUnitType = metricUnitType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor calls super(in) before reading
        // anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeString(this.iconUrl);
        dest.writeString(this.orderSn);
        dest.writeString(this.orderViewDesc);
        dest.writeString(this.orderViewStatusStr);
        dest.writeString(this.leftCountDown);
        // Written between leftCountDown and metricUnitType; the constructor calls
        // createTypedArrayList at that same position, so moving either call breaks every field
        // read after it.
        dest.writeTypedList(this.locationList);
        dest.writeInt(this.metricUnitType);
        dest.writeInt(this.orderType);
        dest.writeInt(this.iconType);
    }

    public OrderPopTipDataBean() {
    }

    /**
     * The read order must match writeToParcel exactly: five strings, the typed list, then
     * metricUnitType, orderType and iconType.
     */
    protected OrderPopTipDataBean(Parcel in) {
        super(in);
        this.iconUrl = in.readString();
        this.orderSn = in.readString();
        this.orderViewDesc = in.readString();
        this.orderViewStatusStr = in.readString();
        this.leftCountDown = in.readString();
        this.locationList = in.createTypedArrayList(LatLongBean.CREATOR);
        this.metricUnitType = in.readInt();
        this.orderType = in.readInt();
        this.iconType = in.readInt();
    }

    public static final Parcelable.Creator<OrderPopTipDataBean> CREATOR = new Parcelable.Creator<OrderPopTipDataBean>() {
        @Override
        public OrderPopTipDataBean createFromParcel(Parcel source) {
            return new OrderPopTipDataBean(source);
        }

        @Override
        public OrderPopTipDataBean[] newArray(int size) {
            return new OrderPopTipDataBean[size];
        }
    };

}
