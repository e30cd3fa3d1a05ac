/*
 * Parcelable arguments for the checkout map fragment, holding either a store or a flag plus a
 * coordinate pair. Each constructor fills one of these groups. Fields the chosen constructor skips
 * keep Java defaults: null shop, false flag, 0.0 coordinates. writeToParcel writes shop, flag,
 * latitude and longitude in that order, after the base class data, and the Parcel constructor
 * reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.CreateOrderStoreBean;

public class CheckoutMapViewFragmentViewParams extends BaseViewParams {


    private CreateOrderStoreBean shop;
    private boolean fromEnglishCheckout;
    /**
     * With the store-only or empty constructor, latitude and longitude stay 0.0 unless their
     * setters are called.
     */
    private double latitude;
    private double longitude;

    public CheckoutMapViewFragmentViewParams(CreateOrderStoreBean shop) {
        this.shop = shop;
    }

    public CheckoutMapViewFragmentViewParams() {
    }

    /**
     * Leaves shop null; the map position comes only from the two coordinates here.
     */
    public CheckoutMapViewFragmentViewParams(boolean fromEnglishCheckout, double latitude, double longitude) {
        this.fromEnglishCheckout = fromEnglishCheckout;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public CreateOrderStoreBean getShop() {
        return shop;
    }

    public boolean isFromEnglishCheckout() {
        return fromEnglishCheckout;
    }

    public void setFromEnglishCheckout(boolean fromEnglishCheckout) {
        this.fromEnglishCheckout = fromEnglishCheckout;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setShop(CreateOrderStoreBean shop) {
        this.shop = shop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.shop, flags);
        // The boolean is stored as one byte, 1 or 0. The Parcel constructor turns any nonzero byte
        // back into true.
        dest.writeByte(this.fromEnglishCheckout ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);

    }

    /**
     * The read order must mirror writeToParcel (shop, flag byte, latitude, longitude), or the
     * doubles would be read from the wrong offsets.
     */
    protected CheckoutMapViewFragmentViewParams(Parcel in) {
        this.shop = in.readParcelable(CreateOrderStoreBean.class.getClassLoader());
        this.fromEnglishCheckout = in.readByte() != 0;
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();

    }

    public static final Parcelable.Creator<CheckoutMapViewFragmentViewParams> CREATOR = new Parcelable.Creator<CheckoutMapViewFragmentViewParams>() {
        @Override
        public CheckoutMapViewFragmentViewParams createFromParcel(Parcel source) {
            return new CheckoutMapViewFragmentViewParams(source);
        }

        @Override
        public CheckoutMapViewFragmentViewParams[] newArray(int size) {
            return new CheckoutMapViewFragmentViewParams[size];
        }
    };
}
