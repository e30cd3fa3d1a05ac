package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 店铺地址：地址文本、经纬度（字符串）和距离的显示文本
 */
public class ShopAddressBean extends BaseParcelableBean {

    private String address;
    private String latitude;
    private String longitude;
    private String distanceStr;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.distanceStr);
    }

    public ShopAddressBean() {
    }

    protected ShopAddressBean(Parcel in) {
        this.address = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.distanceStr = in.readString();
    }

    public static final Parcelable.Creator<ShopAddressBean> CREATOR = new Parcelable.Creator<ShopAddressBean>() {
        @Override
        public ShopAddressBean createFromParcel(Parcel source) {
            return new ShopAddressBean(source);
        }

        @Override
        public ShopAddressBean[] newArray(int size) {
            return new ShopAddressBean[size];
        }
    };
}
