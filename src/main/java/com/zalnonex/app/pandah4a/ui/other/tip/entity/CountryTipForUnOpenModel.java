/*
 * Holds a country name with a longitude and latitude, all as strings, for a notice that a country
 * is not open, and lets it travel between Android components as a Parcelable. writeToParcel writes
 * the three strings, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.zalnonex.app.pandah4a.ui.other.tip.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description: 国家未开放提示
 */
public class CountryTipForUnOpenModel implements Parcelable {
    private String countryName;
    private String longitude;
    private String latitude;


    public CountryTipForUnOpenModel(String countryName, String longitude, String latitude) {
        this.countryName = countryName;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countryName);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them (name, longitude, latitude).
     * The values are untagged strings, so swapping a step on either side would silently exchange
     * longitude and latitude.
     */
    protected CountryTipForUnOpenModel(Parcel in) {
        this.countryName = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
    }

    /**
     * Used by the Parcelable machinery to rebuild instances; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<CountryTipForUnOpenModel> CREATOR = new Parcelable.Creator<CountryTipForUnOpenModel>() {
        @Override
        public CountryTipForUnOpenModel createFromParcel(Parcel source) {
            return new CountryTipForUnOpenModel(source);
        }

        @Override
        public CountryTipForUnOpenModel[] newArray(int size) {
            return new CountryTipForUnOpenModel[size];
        }
    };
}
