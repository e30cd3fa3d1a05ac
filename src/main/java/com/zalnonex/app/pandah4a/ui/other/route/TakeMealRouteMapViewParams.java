/*
 * Carries the data for a take-meal route map screen, which is a shop's coordinates, name, address,
 * icon and a destination string. It is filled through setters after the no-argument constructor.
 * It is Parcelable, so it can be passed between screens. writeToParcel writes the base class data
 * first, then the six fields in a fixed order. The parcel constructor reads the fields back in
 * that order, and CREATOR calls that constructor to rebuild instances.
 */
package com.zalnonex.app.pandah4a.ui.other.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class TakeMealRouteMapViewParams extends BaseViewParams {
    
    /**
     * If the setters are never called, latitude and longitude stay at 0.0, and the string fields
     * stay null.
     */
    private double latitude;
    private double longitude;
    private String shopName;
    private String address;
    private String destination;
    private String shopIcon;

    /**
     * The no-argument constructor leaves every field at its default, so callers fill them through
     * the setters.
     */
    public TakeMealRouteMapViewParams() {

    }

    public String getAddress() {
        return address;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getDestination() {
        return destination;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopName() {
        return shopName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data is written before this class's fields.
        super.writeToParcel(dest, flags);
        // The field order here must match the reads in the parcel constructor, or values land in
        // the wrong fields.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.shopName);
        dest.writeString(this.address);
        dest.writeString(this.destination);
        dest.writeString(this.shopIcon);
    }

    protected TakeMealRouteMapViewParams(Parcel in) {
        // The six reads follow the write order exactly: latitude, longitude, shop name, address,
        // destination, shop icon.
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.shopName = in.readString();
        this.address = in.readString();
        this.destination = in.readString();
        this.shopIcon = in.readString();
    }

    /**
     * Android uses this creator to rebuild single instances and arrays of this params type from a
     * parcel.
     */
    public static final Parcelable.Creator<TakeMealRouteMapViewParams> CREATOR = new Parcelable.Creator<TakeMealRouteMapViewParams>() {
        @Override
        public TakeMealRouteMapViewParams createFromParcel(Parcel source) {
            return new TakeMealRouteMapViewParams(source);
        }

        @Override
        public TakeMealRouteMapViewParams[] newArray(int size) {
            return new TakeMealRouteMapViewParams[size];
        }
    };
}
