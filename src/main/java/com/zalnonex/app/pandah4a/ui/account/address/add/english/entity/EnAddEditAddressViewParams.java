package com.zalnonex.app.pandah4a.ui.account.address.add.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;

/**
 * 英文版新增/编辑地址页的参数：要编辑的地址（新增时为空）
 */
public class EnAddEditAddressViewParams extends BaseViewParams {
    private DeliveryAddress deliveryAddress;

    public EnAddEditAddressViewParams(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    protected EnAddEditAddressViewParams(Parcel in) {
        this.deliveryAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
    }

    public static final Parcelable.Creator<EnAddEditAddressViewParams> CREATOR = new Parcelable.Creator<EnAddEditAddressViewParams>() {
        @Override
        public EnAddEditAddressViewParams createFromParcel(Parcel in) {
            return new EnAddEditAddressViewParams(in);
        }

        @Override
        public EnAddEditAddressViewParams[] newArray(int size) {
            return new EnAddEditAddressViewParams[size];
        }
    };

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.deliveryAddress, flags);
    }
}
