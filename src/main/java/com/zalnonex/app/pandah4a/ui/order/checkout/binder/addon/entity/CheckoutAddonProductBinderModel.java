/*
 * Wraps a CheckoutAddonProductContainerBean and an int deliveryType as a checkout binder model,
 * parcelled after the fields of BaseBinderModel. writeToParcel writes the superclass part,
 * then the container, then deliveryType, and the Parcel constructor reads them in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.BaseBinderModel;

public class CheckoutAddonProductBinderModel extends BaseBinderModel {
    private CheckoutAddonProductContainerBean addonProductContainerBean;

    private int deliveryType;

    public CheckoutAddonProductContainerBean getAddonProductContainerBean() {
        return addonProductContainerBean;
    }

    public void setAddonProductContainerBean(CheckoutAddonProductContainerBean addonProductContainerBean) {
        this.addonProductContainerBean = addonProductContainerBean;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the container's class name before its data, so reading needs a
        // class loader that can find that class. A null container is written as a null marker and
        // read back as null.
        dest.writeParcelable(this.addonProductContainerBean, flags);
        dest.writeInt(this.deliveryType);
    }

    public CheckoutAddonProductBinderModel() {
    }

    protected CheckoutAddonProductBinderModel(Parcel in) {
        super(in);
        this.addonProductContainerBean = in.readParcelable(CheckoutAddonProductContainerBean.class.getClassLoader());
        // Read after the container because the container's variable-length data comes first in the
        // parcel.
        this.deliveryType = in.readInt();
    }

    public static final Parcelable.Creator<CheckoutAddonProductBinderModel> CREATOR = new Parcelable.Creator<CheckoutAddonProductBinderModel>() {
        @Override
        public CheckoutAddonProductBinderModel createFromParcel(Parcel source) {
            return new CheckoutAddonProductBinderModel(source);
        }

        @Override
        public CheckoutAddonProductBinderModel[] newArray(int size) {
            return new CheckoutAddonProductBinderModel[size];
        }
    };
}
