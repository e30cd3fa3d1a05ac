/*
 * Holds the shop section's expand flag for the checkout on top of the base model's fields. The
 * flag is a boxed Boolean that starts as false but can be set to null.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopBinderModel extends BaseBinderModel {

    /**
     * 是否展开店铺列表
     */
    private Boolean isExpandShopList = false;

    public ShopBinderModel() {
        super();
    }

    public Boolean getExpandShopList() {
        return isExpandShopList;
    }

    public void setExpandShopList(Boolean expandShopList) {
        isExpandShopList = expandShopList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue records the type along with the value, so null, true and false all survive.
        // The Parcel constructor reads it back after the base fields, just as it is written here,
        // and casts readValue's result back to Boolean.
        dest.writeValue(this.isExpandShopList);
    }

    protected ShopBinderModel(Parcel in) {
        super(in);
        this.isExpandShopList = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopBinderModel> CREATOR = new Parcelable.Creator<ShopBinderModel>() {
        @Override
        public ShopBinderModel createFromParcel(Parcel source) {
            return new ShopBinderModel(source);
        }

        @Override
        public ShopBinderModel[] newArray(int size) {
            return new ShopBinderModel[size];
        }
    };
}
