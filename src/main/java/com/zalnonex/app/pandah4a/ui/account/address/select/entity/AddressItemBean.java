/*
 * Holds one address search entry as seven string fields and carries it across Android Parcels.
 * writeToParcel sets the field order on the wire; the Parcel constructor (reached through CREATOR)
 * and readFromParcel both read the same seven strings back in that order. Any new field must go in
 * the same position in all three methods, or later values shift into the wrong fields.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 地址搜索 - 地址
 *
 */
public class AddressItemBean extends BaseParcelableBean {


    public AddressItemBean() {
    }

    private String placeId;
    private String addressName;
    private String addressSpecific;
    /**
     * Coordinates stay strings here, with no parsing or range check, so null or non-numeric text
     * passes through unchanged.
     */
    private String lat;
    private String lng;
    private String country;
    private String distance;

    public String getAddressName() {
        return addressName;
    }

    public String getAddressSpecific() {
        return addressSpecific;
    }

    public String getCountry() {
        return country;
    }

    public String getDistance() {
        return distance;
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

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressSpecific(String addressSpecific) {
        this.addressSpecific = addressSpecific;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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
    public int describeContents() {
        // Zero means no field holds a file descriptor, which holds because every field is a
        // String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order runs from placeId to distance, and it must match both readers exactly.
        // writeString accepts null and readString returns it as null, so unset fields round-trip
        // as null.
        dest.writeString(this.placeId);
        dest.writeString(this.addressName);
        dest.writeString(this.addressSpecific);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.country);
        dest.writeString(this.distance);
    }

    /**
     * Refills an existing instance instead of creating one; it repeats the constructor's read
     * sequence, so the two must be changed together.
     */
    public void readFromParcel(Parcel source) {
        this.placeId = source.readString();
        this.addressName = source.readString();
        this.addressSpecific = source.readString();
        this.lat = source.readString();
        this.lng = source.readString();
        this.country = source.readString();
        this.distance = source.readString();
    }

    /**
     * Called by CREATOR.createFromParcel; it consumes exactly the seven strings that writeToParcel
     * wrote.
     */
    protected AddressItemBean(Parcel in) {
        this.placeId = in.readString();
        this.addressName = in.readString();
        this.addressSpecific = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.country = in.readString();
        this.distance = in.readString();
    }

    /**
     * Android uses this to rebuild instances, and AddressSearchResultBean passes it to
     * createTypedArrayList to rebuild each list element.
     */
    public static final Parcelable.Creator<AddressItemBean> CREATOR = new Parcelable.Creator<AddressItemBean>() {
        @Override
        public AddressItemBean createFromParcel(Parcel source) {
            return new AddressItemBean(source);
        }

        @Override
        public AddressItemBean[] newArray(int size) {
            return new AddressItemBean[size];
        }
    };
}
