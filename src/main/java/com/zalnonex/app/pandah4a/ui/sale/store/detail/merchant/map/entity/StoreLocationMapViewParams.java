/*
 * Packs a shop's longitude, latitude and logo as three strings to be passed to a map view as
 * Parcelable view parameters. The coordinates stay as text, so nothing here parses them or checks
 * their range. The CREATOR and the protected Parcel constructor restore the values in the order
 * lng, lat, logo.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class StoreLocationMapViewParams extends BaseViewParams {

    public static final Parcelable.Creator<StoreLocationMapViewParams> CREATOR = new Parcelable.Creator<StoreLocationMapViewParams>() {
        @Override
        public StoreLocationMapViewParams createFromParcel(Parcel source) {
            return new StoreLocationMapViewParams(source);
        }

        @Override
        public StoreLocationMapViewParams[] newArray(int size) {
            return new StoreLocationMapViewParams[size];
        }
    };
    private String lng;
    private String lat;
    private String shopLogo;


    /**
     * Longitude comes before latitude here, and both are strings, so swapping them at a call site
     * compiles without error.
     */
    public StoreLocationMapViewParams(String lng, String lat, String shopLogo) {
        this.lng = lng;
        this.lat = lat;
        this.shopLogo = shopLogo;
    }

    public StoreLocationMapViewParams() {

    }

    protected StoreLocationMapViewParams(Parcel in) {
        this.lng = in.readString();
        this.lat = in.readString();
        this.shopLogo = in.readString();
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base class's output, the three strings go in the same order the Parcel
        // constructor reads them; changing only one side would shift every value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
        dest.writeString(this.shopLogo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
