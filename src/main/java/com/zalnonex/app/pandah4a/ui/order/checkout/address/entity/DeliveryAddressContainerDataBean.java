/*
 * Carries a shop id, an int flag and two address lists, deliverable and undeliverable, and parcels
 * them on top of BaseDataBean's own fields. writeToParcel first lets the superclass write its
 * part, then writes shopId, the flag and the two lists. The Parcel constructor reads in exactly
 * that order, so a new field must go at the same position in both.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;

import java.util.List;

public class DeliveryAddressContainerDataBean extends BaseDataBean {
    /**
     * 商铺id
     */
    private long shopId;
    private int deliveryAddressFlag;
    /**
     * 可配送地址
     */
    private List<DeliveryAddress> deliverableAddressList;
    /**
     * 不可配送地址
     */
    private List<DeliveryAddress> undeliverableAddressList;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getDeliveryAddressFlag() {
        return deliveryAddressFlag;
    }

    public void setDeliveryAddressFlag(int deliveryAddressFlag) {
        this.deliveryAddressFlag = deliveryAddressFlag;
    }

    public List<DeliveryAddress> getDeliverableAddressList() {
        return deliverableAddressList;
    }

    public void setDeliverableAddressList(List<DeliveryAddress> deliverableAddressList) {
        this.deliverableAddressList = deliverableAddressList;
    }

    public List<DeliveryAddress> getUndeliverableAddressList() {
        return undeliverableAddressList;
    }

    public void setUndeliverableAddressList(List<DeliveryAddress> undeliverableAddressList) {
        this.undeliverableAddressList = undeliverableAddressList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeInt(this.deliveryAddressFlag);
        // writeTypedList writes each element's fields without its class name and writes a null
        // list as a -1 count, so null comes back as null and an empty list comes back empty.
        dest.writeTypedList(this.deliverableAddressList);
        dest.writeTypedList(this.undeliverableAddressList);
    }

    public DeliveryAddressContainerDataBean() {
    }

    protected DeliveryAddressContainerDataBean(Parcel in) {
        super(in);
        this.shopId = in.readLong();
        this.deliveryAddressFlag = in.readInt();
        // createTypedArrayList rebuilds each element through DeliveryAddress.CREATOR, matching the
        // encoding writeTypedList used. The deliverable list must be read before the undeliverable
        // one, because both lists have the same format and nothing in the parcel tells them apart.
        this.deliverableAddressList = in.createTypedArrayList(DeliveryAddress.CREATOR);
        this.undeliverableAddressList = in.createTypedArrayList(DeliveryAddress.CREATOR);
    }

    public static final Parcelable.Creator<DeliveryAddressContainerDataBean> CREATOR = new Parcelable.Creator<DeliveryAddressContainerDataBean>() {
        @Override
        public DeliveryAddressContainerDataBean createFromParcel(Parcel source) {
            return new DeliveryAddressContainerDataBean(source);
        }

        @Override
        public DeliveryAddressContainerDataBean[] newArray(int size) {
            return new DeliveryAddressContainerDataBean[size];
        }
    };
}
