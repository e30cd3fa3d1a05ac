/*
 * Carries one store's delivery details (time, type, distance, pre-order text) along with a tab
 * status and an enabled flag, and moves them between components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order, because Parcel reads are positional.
 * CREATOR connects that constructor to Android's unparceling.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ShopDeliveryInfoBean extends BaseParcelableBean {

    /**
     * Android looks up this static field by name when it rebuilds the bean from a Parcel. newArray
     * only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<ShopDeliveryInfoBean> CREATOR = new Creator<ShopDeliveryInfoBean>() {
        @Override
        public ShopDeliveryInfoBean createFromParcel(Parcel source) {
            return new ShopDeliveryInfoBean(source);
        }

        @Override
        public ShopDeliveryInfoBean[] newArray(int size) {
            return new ShopDeliveryInfoBean[size];
        }
    };

    /**
     * This equals the int default, so a bean built with the no-arg constructor reports tabStatus
     * as opened until setTabStatus changes it.
     */
    public static final int TAB_STATUS_OPENED = 0;

    private String deliveryTime;
    private int deliveryType;
    private String distance;
    private String preOrderInfo;

    private int tabStatus;
    private boolean isEnable;

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPreOrderInfo() {
        return preOrderInfo;
    }

    public void setPreOrderInfo(String preOrderInfo) {
        this.preOrderInfo = preOrderInfo;
    }

    public int getTabStatus() {
        return tabStatus;
    }

    public void setTabStatus(int tabStatus) {
        this.tabStatus = tabStatus;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deliveryTime);
        dest.writeInt(this.deliveryType);
        dest.writeString(this.distance);
        dest.writeString(this.preOrderInfo);
        dest.writeInt(this.tabStatus);
        // The flag is written as a single byte, 1 or 0. The Parcel constructor treats any non-zero
        // byte as true.
        dest.writeByte(this.isEnable ? (byte) 1 : (byte) 0);
    }

    public ShopDeliveryInfoBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. If two writes of the same
     * kind were swapped on one side only, such as deliveryType and tabStatus, their values would
     * be swapped silently with no error.
     */
    protected ShopDeliveryInfoBean(Parcel in) {
        this.deliveryTime = in.readString();
        this.deliveryType = in.readInt();
        this.distance = in.readString();
        this.preOrderInfo = in.readString();
        this.tabStatus = in.readInt();
        this.isEnable = in.readByte() != 0;
    }

}
