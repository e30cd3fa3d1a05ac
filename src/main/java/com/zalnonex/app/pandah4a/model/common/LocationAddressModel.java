/*
 * Holds one place as strings (place id, latitude, longitude, address name and country) and carries
 * it between Android components as a Parcelable. writeToParcel writes the five fields in a fixed
 * order. The Parcel constructor used by CREATOR and readFromParcel both read them back in that
 * same order. A Parcel holds no field names, so changing the order on one side alone would shift
 * every value into the wrong field. Latitude and longitude stay text and are never parsed here.
 */
package com.zalnonex.app.pandah4a.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

@Deprecated
public class LocationAddressModel extends BaseParcelableModel {

    /*
     * 地址id
     */
    private String placeId;

    /*
     * 纬度
     */
    private String lat;

    /*
     * 经度
     */
    private String lng;

    /*
     * 地址名称
     */
    private String addressName;

    /*
     * 所属国家
     */
    private String country;


    /**
     * Leaves all fields null so they can be filled through the setters.
     */
    public LocationAddressModel() {
    }

    public String getAddressName() {
        return addressName;
    }

    public String getCountry() {
        return country;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * Refills an existing instance; the reads must keep writeToParcel's order.
     */
    public void readFromParcel(Parcel in) {
        this.placeId = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.addressName = in.readString();
        this.country = in.readString();
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.placeId);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.addressName);
        dest.writeString(this.country);
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR.
     */
    protected LocationAddressModel(Parcel in) {
        this.placeId = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.addressName = in.readString();
        this.country = in.readString();
    }

    /**
     * Zero because the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LocationAddressModel> CREATOR = new Parcelable.Creator<LocationAddressModel>() {
        @Override
        public LocationAddressModel createFromParcel(Parcel source) {
            return new LocationAddressModel(source);
        }

        @Override
        public LocationAddressModel[] newArray(int size) {
            // Returns an array of size nulls, as Parcelable.Creator requires.
            return new LocationAddressModel[size];
        }
    };
}
