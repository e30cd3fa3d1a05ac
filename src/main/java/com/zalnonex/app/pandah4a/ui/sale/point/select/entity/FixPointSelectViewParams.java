/*
 * Carries a longitude and a latitude, both kept as strings, as view parameters for a screen. It
 * adds them to the Parcel after the parent's fields, and CREATOR rebuilds instances from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class FixPointSelectViewParams extends BaseViewParams {


    private String lng;
    private String lat;

    public FixPointSelectViewParams(String lng, String lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order matters: lng is written before lat, and the Parcel constructor reads them back in
        // that same order.
        dest.writeString(this.lng);
        dest.writeString(this.lat);
    }


    /**
     * No-argument constructor leaves both coordinates null until the setters are called.
     */
    public FixPointSelectViewParams() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them, lng first and then lat.
     */
    protected FixPointSelectViewParams(Parcel in) {
        this.lng = in.readString();
        this.lat = in.readString();
    }

    /**
     * Android's Parcelable machinery calls CREATOR to rebuild instances, and it hands the Parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<FixPointSelectViewParams> CREATOR = new Parcelable.Creator<FixPointSelectViewParams>() {
        @Override
        public FixPointSelectViewParams createFromParcel(Parcel source) {
            return new FixPointSelectViewParams(source);
        }

        @Override
        public FixPointSelectViewParams[] newArray(int size) {
            return new FixPointSelectViewParams[size];
        }
    };
}
