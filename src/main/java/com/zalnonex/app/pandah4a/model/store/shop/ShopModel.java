package com.zalnonex.app.pandah4a.model.store.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean;

/**
 * One shop of the second-half-price list ("shopIndexList") under the name the older pages use. The
 * newer pages read the same list as {@link ShopBean}; this class keeps its fields and parcel form and
 * only adds a CREATOR that rebuilds ShopModel instances.
 */
public class ShopModel extends ShopBean {

    public ShopModel() {
    }

    protected ShopModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ShopModel> CREATOR = new Parcelable.Creator<ShopModel>() {
        @Override
        public ShopModel createFromParcel(Parcel source) {
            return new ShopModel(source);
        }

        @Override
        public ShopModel[] newArray(int size) {
            return new ShopModel[size];
        }
    };
}
