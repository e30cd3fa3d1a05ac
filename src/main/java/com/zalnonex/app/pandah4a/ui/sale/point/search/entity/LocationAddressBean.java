/*
 * Holds the place resolved from a tapped result: its id, latitude, longitude, name and country,
 * all kept as strings. The fragment rewrites the coordinates in plain decimal form and copies the
 * tapped row's name and id over the reply's. The Activity then returns the bean as the screen's
 * result under the "object" extra.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 地址ID获取经纬度返回
 */
public class LocationAddressBean extends BaseDataBean {

    /**
     * 地点Id
     */
    private String placeId;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lng;
    /**
     * 地址名称
     */
    private String addressName;
    /**
     * 地址国家
     */
    private String country;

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

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The fragment stores the plain-decimal form here after parsing the received value, and lng is
     * handled the same way. If parsing fails, the value stays as received.
     */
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, then the five strings in this order; the Parcel constructor
        // reads them back in the same order, and changing either side mixes up the coordinates and
        // names.
        super.writeToParcel(dest, flags);
        dest.writeString(this.placeId);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.addressName);
        dest.writeString(this.country);
    }

    public LocationAddressBean() {
    }

    protected LocationAddressBean(Parcel in) {
        super(in);
        this.placeId = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.addressName = in.readString();
        this.country = in.readString();
    }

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
