package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * The address an H5 page asks the app to switch to (changeAppAddress / updateCity).
 */
public class ChangeAppAddressModel extends BaseParcelableModel {

    private String address;
    private String country;
    private String postcode;
    private String longitude;
    private String latitude;
    private String cityName;

    public ChangeAppAddressModel() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.country);
        dest.writeString(this.postcode);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.cityName);
    }

    protected ChangeAppAddressModel(Parcel in) {
        this.address = in.readString();
        this.country = in.readString();
        this.postcode = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.cityName = in.readString();
    }

    public static final Parcelable.Creator<ChangeAppAddressModel> CREATOR = new Parcelable.Creator<ChangeAppAddressModel>() {
        @Override
        public ChangeAppAddressModel createFromParcel(Parcel source) {
            return new ChangeAppAddressModel(source);
        }

        @Override
        public ChangeAppAddressModel[] newArray(int size) {
            return new ChangeAppAddressModel[size];
        }
    };
}
