/*
 * Parcelable arguments for a map-selection dialog. They carry a shop's name, logo and address as
 * three strings, fixed at construction and exposed only through getters.
 */
package com.zalnonex.app.pandah4a.ui.order.list.dialog;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 地图选择
 */
public class NavigationSelectViewParams extends BaseViewParams {

    /**
     * 店铺名字
     */
    private String shopName;

    /**
     * 店铺logo
     */
    private String shopLogo;

    /**
     * 店铺位置
     */
    private String address;

    /**
     * Parameters come in the order name, logo, address, even though the address is assigned first,
     * so callers must pass the address last.
     */
    public NavigationSelectViewParams(String shopName, String shopLogo, String address) {
        this.address = address;
        this.shopName = shopName;
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base class data, then the three strings in the order shopName, shopLogo,
        // address.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shopName);
        dest.writeString(this.shopLogo);
        dest.writeString(this.address);
    }

    protected NavigationSelectViewParams(Parcel in) {
        // Must read the strings in the same name, logo, address order that writeToParcel uses.
        this.shopName = in.readString();
        this.shopLogo = in.readString();
        this.address = in.readString();
    }

    /**
     * Used by Android to recreate these params and arrays of them from a parcel.
     */
    public static final Creator<NavigationSelectViewParams> CREATOR = new Creator<NavigationSelectViewParams>() {
        @Override
        public NavigationSelectViewParams createFromParcel(Parcel source) {
            return new NavigationSelectViewParams(source);
        }

        @Override
        public NavigationSelectViewParams[] newArray(int size) {
            return new NavigationSelectViewParams[size];
        }
    };
}
