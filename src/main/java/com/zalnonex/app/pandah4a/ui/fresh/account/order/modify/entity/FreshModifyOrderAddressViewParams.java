/*
 * Parcelable params that carry an order number string and a numeric shop id under BaseViewParams.
 * writeToParcel writes the superclass state first and then orderSn followed by shopId.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class FreshModifyOrderAddressViewParams extends BaseViewParams {
    private String orderSn;
    private long shopId;

    public String getOrderSn() {
        return orderSn;
    }

    public long getShopId() {
        return shopId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public static final Parcelable.Creator<FreshModifyOrderAddressViewParams> CREATOR = new Parcelable.Creator<FreshModifyOrderAddressViewParams>() {
        @Override
        public FreshModifyOrderAddressViewParams createFromParcel(Parcel source) {
            return new FreshModifyOrderAddressViewParams(source);
        }

        @Override
        public FreshModifyOrderAddressViewParams[] newArray(int size) {
            return new FreshModifyOrderAddressViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written before this class's two fields, so those fields come after it
        // in the stream.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeLong(this.shopId);
    }

    public FreshModifyOrderAddressViewParams() {
    }

    /**
     * Reads orderSn before shopId, the same order writeToParcel uses. Swapping them would read
     * string bytes as a long. A null orderSn round-trips as null.
     */
    protected FreshModifyOrderAddressViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.shopId = in.readLong();
    }
}
