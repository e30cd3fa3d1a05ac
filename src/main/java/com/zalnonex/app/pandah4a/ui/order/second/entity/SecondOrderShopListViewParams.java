package com.zalnonex.app.pandah4a.ui.order.second.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * Opens the second-order (spell) store list for one paid order: the order number the list and the
 * stores it opens are queried with.
 */
public class SecondOrderShopListViewParams extends BaseViewParams {

    private String orderSn;

    public SecondOrderShopListViewParams(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
    }

    protected SecondOrderShopListViewParams(Parcel in) {
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<SecondOrderShopListViewParams> CREATOR = new Parcelable.Creator<SecondOrderShopListViewParams>() {
        @Override
        public SecondOrderShopListViewParams createFromParcel(Parcel source) {
            return new SecondOrderShopListViewParams(source);
        }

        @Override
        public SecondOrderShopListViewParams[] newArray(int size) {
            return new SecondOrderShopListViewParams[size];
        }
    };
}
