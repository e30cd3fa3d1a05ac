package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * The address the user picked, handed back to the H5 page.
 */
public class SelectAddressH5ResponseModel extends BaseH5ResponseModel {

    private String countryCode;
    private String longitude;
    private String latitude;
    private String city;
    private String address;

    public SelectAddressH5ResponseModel() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.countryCode);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.city);
        dest.writeString(this.address);
    }

    protected SelectAddressH5ResponseModel(Parcel in) {
        super(in);
        this.countryCode = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.city = in.readString();
        this.address = in.readString();
    }

    public static final Parcelable.Creator<SelectAddressH5ResponseModel> CREATOR = new Parcelable.Creator<SelectAddressH5ResponseModel>() {
        @Override
        public SelectAddressH5ResponseModel createFromParcel(Parcel source) {
            return new SelectAddressH5ResponseModel(source);
        }

        @Override
        public SelectAddressH5ResponseModel[] newArray(int size) {
            return new SelectAddressH5ResponseModel[size];
        }
    };
}
