/*
 * Carries the shop id into the add-on product view as Parcelable view parameters, set either
 * through the one-argument constructor or through setShopId.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CheckoutShippingAddonProductViewParams extends BaseViewParams {

    /**
     * This is a primitive long, so an unset shop id reads as 0 rather than null.
     */
    private long shopId;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CheckoutShippingAddonProductViewParams() {
    }

    /**
     * Lets callers that already know the shop set it in one step; the no-argument constructor
     * leaves shopId at 0.
     */
    public CheckoutShippingAddonProductViewParams(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
    }

    protected CheckoutShippingAddonProductViewParams(Parcel in) {
        this.shopId = in.readLong();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild the params from a parcel.
     */
    public static final Parcelable.Creator<CheckoutShippingAddonProductViewParams> CREATOR = new Parcelable.Creator<CheckoutShippingAddonProductViewParams>() {
        @Override
        public CheckoutShippingAddonProductViewParams createFromParcel(Parcel source) {
            return new CheckoutShippingAddonProductViewParams(source);
        }

        @Override
        public CheckoutShippingAddonProductViewParams[] newArray(int size) {
            return new CheckoutShippingAddonProductViewParams[size];
        }
    };
}
