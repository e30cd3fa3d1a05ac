/*
 * Carries a message and a shop id into the store purchase limit dialog as Parcelable view
 * parameters, filled through setters after the no-argument constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.dialog.limit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class StorePurchaseLimitViewParams extends BaseViewParams {

    private String message;
    /**
     * This is a primitive long, so a params object built without setShopId parcels a shop id of 0.
     */
    private long shopId;

    public String getMessage() {
        return message;
    }

    public long getShopId() {
        return shopId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public StorePurchaseLimitViewParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
        dest.writeLong(this.shopId);
    }

    protected StorePurchaseLimitViewParams(Parcel in) {
        // Fields are read in the order writeToParcel writes them, the string and then the long;
        // reordering either side would misread both values.
        this.message = in.readString();
        this.shopId = in.readLong();
    }

    public static final Parcelable.Creator<StorePurchaseLimitViewParams> CREATOR = new Parcelable.Creator<StorePurchaseLimitViewParams>() {
        @Override
        public StorePurchaseLimitViewParams createFromParcel(Parcel source) {
            return new StorePurchaseLimitViewParams(source);
        }

        @Override
        public StorePurchaseLimitViewParams[] newArray(int size) {
            return new StorePurchaseLimitViewParams[size];
        }
    };
}
