/*
 * Holds one page of delivery addresses together with the page number that was requested, so both
 * can be passed as a Parcelable. writeToParcel writes the list and then the page number.
 * readFromParcel and the Parcel constructor read them back in that same order, and CREATOR builds
 * new instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 地址列表model类
 */

@Getter
@Setter
public class AddressListModel extends BaseParcelableModel {
    private List<DeliveryAddress> deliveryAddressList;
    /**
     * Page number this list belongs to; it is stored as given, with no range check.
     */
    private int requestPageNO;

    public AddressListModel(List<DeliveryAddress> deliveryAddressList, int requestPageNO) {
        this.deliveryAddressList = deliveryAddressList;
        this.requestPageNO = requestPageNO;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, so createTypedArrayList gives back null rather
        // than an empty list. Readers must therefore be ready for a null deliveryAddressList.
        dest.writeTypedList(this.deliveryAddressList);
        dest.writeInt(this.requestPageNO);
    }

    public void readFromParcel(Parcel source) {
        this.deliveryAddressList = source.createTypedArrayList(DeliveryAddress.CREATOR);
        this.requestPageNO = source.readInt();
    }

    public AddressListModel() {
    }

    protected AddressListModel(Parcel in) {
        this.deliveryAddressList = in.createTypedArrayList(DeliveryAddress.CREATOR);
        this.requestPageNO = in.readInt();
    }

    public static final Parcelable.Creator<AddressListModel> CREATOR = new Parcelable.Creator<AddressListModel>() {
        @Override
        public AddressListModel createFromParcel(Parcel source) {
            return new AddressListModel(source);
        }

        @Override
        public AddressListModel[] newArray(int size) {
            return new AddressListModel[size];
        }
    };
}
