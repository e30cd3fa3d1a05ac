package com.zalnonex.app.pandah4a.ui.group.services.detail.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * The store that offers a service project: id, name, image, address, position and service phone.
 */
public class GroupServiceProjectStoreBean extends BaseParcelableBean {

    private long shopId;
    private String shopName;
    private String shopImg;
    private String address;
    private double latitude;
    private double longitude;
    private String servicePhone;

    public GroupServiceProjectStoreBean() {
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopImg);
        dest.writeString(this.address);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.servicePhone);
    }

    protected GroupServiceProjectStoreBean(Parcel in) {
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.shopImg = in.readString();
        this.address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.servicePhone = in.readString();
    }

    public static final Creator<GroupServiceProjectStoreBean> CREATOR = new Creator<GroupServiceProjectStoreBean>() {
        @Override
        public GroupServiceProjectStoreBean createFromParcel(Parcel source) {
            return new GroupServiceProjectStoreBean(source);
        }

        @Override
        public GroupServiceProjectStoreBean[] newArray(int size) {
            return new GroupServiceProjectStoreBean[size];
        }
    };
}
