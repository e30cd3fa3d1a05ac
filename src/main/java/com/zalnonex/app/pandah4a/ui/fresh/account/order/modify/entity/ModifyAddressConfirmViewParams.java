/*
 * Parcelable params that carry a chosen DeliveryAddress and a delivery date-time string under
 * BaseViewParams. writeToParcel adds the superclass data first, then the address, then the string.
 * The protected Parcel constructor rebuilds the object by reading the address and string back in
 * that order, and CREATOR exposes that constructor to Android.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;

public class ModifyAddressConfirmViewParams extends BaseViewParams {
    private DeliveryAddress selAddressBean;
    private String deliveryDateTime;

    public String getDeliveryDateTime() {
        return deliveryDateTime;
    }

    public DeliveryAddress getSelAddressBean() {
        return selAddressBean;
    }

    public void setDeliveryDateTime(String deliveryDateTime) {
        this.deliveryDateTime = deliveryDateTime;
    }

    public void setSelAddressBean(DeliveryAddress selAddressBean) {
        this.selAddressBean = selAddressBean;
    }

    public static final Parcelable.Creator<ModifyAddressConfirmViewParams> CREATOR = new Parcelable.Creator<ModifyAddressConfirmViewParams>() {
        @Override
        public ModifyAddressConfirmViewParams createFromParcel(Parcel source) {
            return new ModifyAddressConfirmViewParams(source);
        }

        @Override
        public ModifyAddressConfirmViewParams[] newArray(int size) {
            return new ModifyAddressConfirmViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable writes a null marker when no address is selected, so selAddressBean
        // reads back as null in that case.
        dest.writeParcelable(this.selAddressBean, flags);
        dest.writeString(this.deliveryDateTime);
    }

    public ModifyAddressConfirmViewParams() {
    }

    protected ModifyAddressConfirmViewParams(Parcel in) {
        // The DeliveryAddress class loader lets readParcelable resolve the address type. It must
        // be read before deliveryDateTime to match the write order.
        this.selAddressBean = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.deliveryDateTime = in.readString();
    }
}
