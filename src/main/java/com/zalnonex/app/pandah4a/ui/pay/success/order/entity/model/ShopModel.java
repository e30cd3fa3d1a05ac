/*
 * Wraps one ShopBean as a BasePaySuccessModel so it can cross a Parcel. writeToParcel writes the
 * bean as a single Parcelable, and the Parcel constructor reads it back in the same slot, so the
 * two must change together.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean;

public class ShopModel extends BasePaySuccessModel {

    /**
     * May be null when built with the no-argument constructor or a null argument.
     */
    private ShopBean shopBean;

    public ShopModel(ShopBean shopBean) {
        this.shopBean = shopBean;
    }

    public ShopBean getShopBean() {
        return shopBean;
    }

    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.shopBean, flags);
    }

    public ShopModel() {
    }

    protected ShopModel(Parcel in) {
        // ShopBean's class loader lets the nested Parcelable's class be found. A null bean written
        // by writeParcelable comes back as null.
        this.shopBean = in.readParcelable(ShopBean.class.getClassLoader());
    }

    public static final Creator<ShopModel> CREATOR = new Creator<ShopModel>() {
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
