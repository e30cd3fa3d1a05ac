package com.zalnonex.app.pandah4a.ui.other.start.address.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * A city the user can pick when the location is not open: its country, name and coordinates (one item of assets/city_location.json), plus the located address text when it comes from a location lookup.
 */
public class CityLocationModel extends BaseParcelableModel {

    private String countryName;
    private String cityName;
    private String longitude;
    private String latitude;
    private String location;

    public CityLocationModel() {
    }

    public CityLocationModel(String countryName, String cityName, String longitude, String latitude) {
        this.countryName = countryName;
        this.cityName = cityName;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countryName);
        dest.writeString(this.cityName);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.location);
    }

    protected CityLocationModel(Parcel in) {
        this.countryName = in.readString();
        this.cityName = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.location = in.readString();
    }

    public static final Parcelable.Creator<CityLocationModel> CREATOR = new Parcelable.Creator<CityLocationModel>() {
        @Override
        public CityLocationModel createFromParcel(Parcel source) {
            return new CityLocationModel(source);
        }

        @Override
        public CityLocationModel[] newArray(int size) {
            return new CityLocationModel[size];
        }
    };
}
