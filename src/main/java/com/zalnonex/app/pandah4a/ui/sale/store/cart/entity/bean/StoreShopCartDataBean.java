/*
 * Wraps one ShopCartItemBean as a network data bean, adding the cart on top of the BaseDataBean
 * state. Parcelling writes the superclass part first and then the cart, and the Parcel constructor
 * reads them in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class StoreShopCartDataBean extends BaseDataBean {
    /**
     * May be null; writeParcelable and readParcelable carry a null through as null.
     */
    private ShopCartItemBean cart;

    public ShopCartItemBean getCart() {
        return cart;
    }

    public void setCart(ShopCartItemBean cart) {
        this.cart = cart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.cart, flags);
    }

    public StoreShopCartDataBean() {
    }

    protected StoreShopCartDataBean(Parcel in) {
        // Reads the superclass part first, mirroring super.writeToParcel, so the cart read below
        // lands on the right data.
        super(in);
        // The class loader lets the parcel find ShopCartItemBean when it rebuilds the nested
        // object.
        this.cart = in.readParcelable(ShopCartItemBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<StoreShopCartDataBean> CREATOR = new Parcelable.Creator<StoreShopCartDataBean>() {
        @Override
        public StoreShopCartDataBean createFromParcel(Parcel source) {
            return new StoreShopCartDataBean(source);
        }

        @Override
        public StoreShopCartDataBean[] newArray(int size) {
            return new StoreShopCartDataBean[size];
        }
    };
}
