/*
 * Holds one short prompt label for the cart, with tipKey marking the part of the tip text that
 * gets its own styling. Both strings are written to a Parcel and read back in the same order, tip
 * then tipKey. A null string passes through the Parcel as null.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 提示小标签
 */
public class ShopCartAddTipBean extends BaseParcelableBean {
    private String tip;

    /**
     * tip文案中需要额外样式的部分
     */
    private String tipKey;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTipKey() {
        return tipKey;
    }

    public void setTipKey(String tipKey) {
        this.tipKey = tipKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: tip first, then tipKey.
        dest.writeString(this.tip);
        dest.writeString(this.tipKey);
    }

    public ShopCartAddTipBean() {
    }

    protected ShopCartAddTipBean(Parcel in) {
        this.tip = in.readString();
        this.tipKey = in.readString();
    }

    public static final Parcelable.Creator<ShopCartAddTipBean> CREATOR = new Parcelable.Creator<ShopCartAddTipBean>() {
        @Override
        public ShopCartAddTipBean createFromParcel(Parcel source) {
            return new ShopCartAddTipBean(source);
        }

        @Override
        public ShopCartAddTipBean[] newArray(int size) {
            return new ShopCartAddTipBean[size];
        }
    };
}
