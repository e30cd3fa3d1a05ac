/*
 * Carries a latitude and a longitude, both kept as strings, into the self-pickup map screen as its
 * view parameters. Values come from the two-argument constructor or the setters. The object
 * travels between components as a Parcelable: writeToParcel writes the base class data first and
 * then the two strings, and CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.map.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * @ClassName SelfTakeMapViewParams
 * @Description 自提地图参数
 **/
public class SelfTakeMapViewParams extends BaseViewParams {


    /**
     * latitude
     */
    private String latitude;
    /**
     * longitude
     */
    private String longitude;

    /**
     * Stores both coordinates exactly as given, with no parsing or range check, so null or
     * non-numeric text passes through unchanged.
     */
    public SelfTakeMapViewParams(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    /**
     * The empty constructor leaves both coordinates null until the setters are called.
     */
    public SelfTakeMapViewParams() {
    }

    protected SelfTakeMapViewParams(Parcel in) {
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SelfTakeMapViewParams> CREATOR = new Parcelable.Creator<SelfTakeMapViewParams>() {
        @Override
        public SelfTakeMapViewParams createFromParcel(Parcel source) {
            return new SelfTakeMapViewParams(source);
        }

        @Override
        public SelfTakeMapViewParams[] newArray(int size) {
            return new SelfTakeMapViewParams[size];
        }
    };
}
