/*
 * Carries a shop id and one list of addresses, and parcels them after the fields of BaseDataBean.
 * writeToParcel writes the superclass part, then shopId, then the list. The Parcel constructor
 * reads them in the same order, rebuilding the list through DeliveryAddress.CREATOR and returning
 * a null list as null.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;

import java.util.List;

public class GroupAddressContainerDataBean extends BaseDataBean {
    private long shopId;
    private List<DeliveryAddress> addressList;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public List<DeliveryAddress> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<DeliveryAddress> addressList) {
        this.addressList = addressList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeTypedList(this.addressList);
    }

    /**
     * Refills an existing instance by reading shopId and then the list, without calling the
     * superclass. The parcel must therefore already be positioned at the shopId value, past
     * whatever BaseDataBean wrote.
     */
    public void readFromParcel(Parcel source) {
        this.shopId = source.readLong();
        this.addressList = source.createTypedArrayList(DeliveryAddress.CREATOR);
    }

    public GroupAddressContainerDataBean() {
    }

    protected GroupAddressContainerDataBean(Parcel in) {
        super(in);
        this.shopId = in.readLong();
        this.addressList = in.createTypedArrayList(DeliveryAddress.CREATOR);
    }

    public static final Parcelable.Creator<GroupAddressContainerDataBean> CREATOR = new Parcelable.Creator<GroupAddressContainerDataBean>() {
        @Override
        public GroupAddressContainerDataBean createFromParcel(Parcel source) {
            return new GroupAddressContainerDataBean(source);
        }

        @Override
        public GroupAddressContainerDataBean[] newArray(int size) {
            return new GroupAddressContainerDataBean[size];
        }
    };
}
