package com.zalnonex.app.pandah4a.ui.sale.home.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of the order tip's locationList, as the server sends it: longitude and latitude as
 * strings.
 */
public class LatLongBean implements Parcelable {

    private String longitude;
    private String latitude;

    public LatLongBean() {
    }

    protected LatLongBean(Parcel in) {
        this.longitude = in.readString();
        this.latitude = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
    }

    public static final Creator<LatLongBean> CREATOR = new Creator<LatLongBean>() {
        @Override
        public LatLongBean createFromParcel(Parcel source) {
            return new LatLongBean(source);
        }

        @Override
        public LatLongBean[] newArray(int size) {
            return new LatLongBean[size];
        }
    };
}
