package com.zalnonex.app.pandah4a.ui.other.webview.navigation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * The place the map-navigation dialog navigates to: latitude, longitude (as text) and its address.
 */
public class MapNavigationViewParams extends BaseViewParams {
    private String latitude;
    private String longitude;
    private String address;

    public MapNavigationViewParams(String latitude, String longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.address);
    }

    protected MapNavigationViewParams(Parcel in) {
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.address = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MapNavigationViewParams> CREATOR = new Parcelable.Creator<MapNavigationViewParams>() {
        @Override
        public MapNavigationViewParams createFromParcel(Parcel source) {
            return new MapNavigationViewParams(source);
        }

        @Override
        public MapNavigationViewParams[] newArray(int size) {
            return new MapNavigationViewParams[size];
        }
    };
}
