/*
 * Holds one address record as a mutable bean: an id, a free-text location, latitude and longitude
 * kept as strings, and city, postcode, country, area and delivery area. Values come in through the
 * constructors or setters and go out through getters. The bean can cross Android component
 * boundaries in a Parcel: writeToParcel and the protected Parcel constructor form a matched pair,
 * and CREATOR calls that constructor when the platform rebuilds an instance.
 */
package com.zalnonex.app.pandah4a.base.logic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 经纬度
 */
public class AddressBean extends BaseParcelableBean {

    /**
     * 地址 ID
     */
    private long addressId;
    /**
     * 地址
     */
    private String addLocation;
    /**
     * 纬度
     */
    private String addLatitude;
    /**
     * 经度
     */
    private String addLongitude;
    /**
     * 城市
     */
    private String addCity;
    /**
     * 邮编
     */
    private String addPostCode;
    /**
     * 国家/地区
     */
    private String addCountry;
    /**
     * 区域
     */
    private String addArea;
    /**
     * 配送区域
     */
    private String addDeliveryArea;

    public AddressBean() {
    }

    /**
     * Sets only the two coordinates, so addressId stays 0 and the other seven strings stay null
     * until their setters run.
     */
    public AddressBean(String addLatitude, String addLongitude) {
        this.addLatitude = addLatitude;
        this.addLongitude = addLongitude;
    }

    public String getAddArea() {
        return addArea;
    }

    public String getAddCity() {
        return addCity;
    }

    public String getAddCountry() {
        return addCountry;
    }

    public String getAddLatitude() {
        return addLatitude;
    }

    public String getAddLocation() {
        return addLocation;
    }

    public String getAddLongitude() {
        return addLongitude;
    }

    public String getAddPostCode() {
        return addPostCode;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddArea(String addArea) {
        this.addArea = addArea;
    }

    public String getAddDeliveryArea() {
        return addDeliveryArea;
    }

    public void setAddDeliveryArea(String addDeliveryArea) {
        this.addDeliveryArea = addDeliveryArea;
    }

    public void setAddCity(String addCity) {
        this.addCity = addCity;
    }

    public void setAddCountry(String addCountry) {
        this.addCountry = addCountry;
    }

    public void setAddLatitude(String addLatitude) {
        this.addLatitude = addLatitude;
    }

    public void setAddLocation(String addLocation) {
        this.addLocation = addLocation;
    }

    public void setAddLongitude(String addLongitude) {
        this.addLongitude = addLongitude;
    }

    public void setAddPostCode(String addPostCode) {
        this.addPostCode = addPostCode;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    /**
     * Writes the id first, then eight strings; the Parcel constructor must read the same types in
     * the same order, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.addressId);
        // Parcel.writeString accepts null, and readString gives null back, so unset fields survive
        // the round trip as null rather than as empty strings.
        dest.writeString(this.addLocation);
        // Coordinates travel as strings exactly as stored; nothing here parses or range-checks
        // them.
        dest.writeString(this.addLatitude);
        dest.writeString(this.addLongitude);
        dest.writeString(this.addCity);
        dest.writeString(this.addPostCode);
        dest.writeString(this.addCountry);
        dest.writeString(this.addArea);
        dest.writeString(this.addDeliveryArea);
    }

    /**
     * Reads one long and then eight strings in writeToParcel's order, so adding a field means
     * adding it at the same position in both methods.
     */
    protected AddressBean(Parcel in) {
        this.addressId = in.readLong();
        this.addLocation = in.readString();
        this.addLatitude = in.readString();
        this.addLongitude = in.readString();
        this.addCity = in.readString();
        this.addPostCode = in.readString();
        this.addCountry = in.readString();
        this.addArea = in.readString();
        this.addDeliveryArea = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    /**
     * The platform looks for a public static final field named CREATOR when it unparcels this
     * type, so the field must keep its name and modifiers.
     */
    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            // Returns an array whose slots are all null; the caller fills them.
            return new AddressBean[size];
        }
    };
}
