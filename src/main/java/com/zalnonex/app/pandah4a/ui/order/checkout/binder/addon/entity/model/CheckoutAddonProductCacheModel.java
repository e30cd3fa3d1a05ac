/*
 * Pairs a CheckoutAddonProductContainerBean with an int deliveryType so the two can be kept or
 * passed together as one Parcelable value. The container is written with writeParcelable, then
 * deliveryType as an int, and the Parcel constructor reads them back in that order. Unlike the
 * binder model, it neither writes nor reads superclass fields, so its parcel holds just these two
 * entries.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductContainerBean;

public class CheckoutAddonProductCacheModel extends BaseParcelableModel {
    private CheckoutAddonProductContainerBean addonProductContainerBean;
    private int deliveryType;

    /**
     * Stores both values as given, with no null check on the container.
     * getAddonProductContainerBean returns this same reference, so every holder sees changes made
     * to it.
     */
    public CheckoutAddonProductCacheModel(CheckoutAddonProductContainerBean addonProductContainerBean, int deliveryType) {
        this.addonProductContainerBean = addonProductContainerBean;
        this.deliveryType = deliveryType;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public CheckoutAddonProductContainerBean getAddonProductContainerBean() {
        return addonProductContainerBean;
    }

    public void setAddonProductContainerBean(CheckoutAddonProductContainerBean addonProductContainerBean) {
        this.addonProductContainerBean = addonProductContainerBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.addonProductContainerBean, flags);
        dest.writeInt(this.deliveryType);
    }

    public CheckoutAddonProductCacheModel() {
    }

    protected CheckoutAddonProductCacheModel(Parcel in) {
        // Uses the container class's own class loader so that the class name written by
        // writeParcelable can be resolved. A container written as null comes back as null.
        this.addonProductContainerBean = in.readParcelable(CheckoutAddonProductContainerBean.class.getClassLoader());
        this.deliveryType = in.readInt();
    }

    public static final Parcelable.Creator<CheckoutAddonProductCacheModel> CREATOR = new Parcelable.Creator<CheckoutAddonProductCacheModel>() {
        @Override
        public CheckoutAddonProductCacheModel createFromParcel(Parcel source) {
            return new CheckoutAddonProductCacheModel(source);
        }

        @Override
        public CheckoutAddonProductCacheModel[] newArray(int size) {
            return new CheckoutAddonProductCacheModel[size];
        }
    };
}
