/*
 * Holds one resolved address as plain strings and moves it through Android Parcels: coordinates,
 * postal parts, a place id, a display name and detail, and a JSON form. The parent class writes
 * and reads its own part first. The twelve fields then follow in a fixed order that the Parcel
 * constructor mirrors. Getters and setters only store and return values, with no checks, so any
 * field can be null.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class LocationAddressBean extends BaseDataBean {

    public LocationAddressBean() {
    }

    /**
     * Coordinates are kept exactly as set, with none of the decimal trimming that LocationModel's
     * getters apply.
     */
    private String lat;
    private String lng;
    private String country;
    private String postCode;
    private String buildingNumber;
    private String street;
    private String city;
    private String province;
    private String placeId;
    private String addressName;
    private String addressSpecific;
    /**
     * Stored as an opaque string; nothing here parses it or keeps it in step with the other
     * fields.
     */
    private String addressJson;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCountry() {
        return country;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressSpecific() {
        return addressSpecific;
    }

    public String getAddressJson() {
        return addressJson;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressSpecific(String addressSpecific) {
        this.addressSpecific = addressSpecific;
    }

    public void setAddressJson(String addressJson) {
        this.addressJson = addressJson;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first, so the constructor's super(in) consumes exactly those bytes
        // before it reads lat.
        super.writeToParcel(dest, flags);
        // Twelve strings follow in declaration order, and writeString accepts null, so unset
        // fields round-trip as null. A new field must be added at the same position here and in
        // the constructor, or every later field reads shifted data.
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.country);
        dest.writeString(this.postCode);
        dest.writeString(this.buildingNumber);
        dest.writeString(this.street);
        dest.writeString(this.city);
        dest.writeString(this.province);
        dest.writeString(this.placeId);
        dest.writeString(this.addressName);
        dest.writeString(this.addressSpecific);
        dest.writeString(this.addressJson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in the same order writeToParcel wrote: the base data, then lat through
     * addressJson.
     */
    protected LocationAddressBean(Parcel in) {
        super(in);
        this.lat = in.readString();
        this.lng = in.readString();
        this.country = in.readString();
        this.postCode = in.readString();
        this.buildingNumber = in.readString();
        this.street = in.readString();
        this.city = in.readString();
        this.province = in.readString();
        this.placeId = in.readString();
        this.addressName = in.readString();
        this.addressSpecific = in.readString();
        this.addressJson = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<LocationAddressBean> CREATOR = new Parcelable.Creator<LocationAddressBean>() {
        @Override
        public LocationAddressBean createFromParcel(Parcel source) {
            return new LocationAddressBean(source);
        }

        @Override
        public LocationAddressBean[] newArray(int size) {
            return new LocationAddressBean[size];
        }
    };
}
