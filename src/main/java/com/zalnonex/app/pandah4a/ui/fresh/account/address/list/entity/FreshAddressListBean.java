package com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;

import java.util.List;

/**
 * The fresh address list (/address/hpf/getAddresses): the addresses the fresh store delivers to, then those it
 * does not.
 */
public class FreshAddressListBean extends BaseDataBean {

    private List<DeliveryAddress> deliverableAddressList;

    private List<DeliveryAddress> undeliverableAddressList;

    public FreshAddressListBean() {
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
        dest.writeTypedList(this.deliverableAddressList);
        dest.writeTypedList(this.undeliverableAddressList);
    }

    protected FreshAddressListBean(Parcel in) {
        super(in);
        this.deliverableAddressList = in.createTypedArrayList(DeliveryAddress.CREATOR);
        this.undeliverableAddressList = in.createTypedArrayList(DeliveryAddress.CREATOR);
    }

    public static final Parcelable.Creator<FreshAddressListBean> CREATOR = new Parcelable.Creator<FreshAddressListBean>() {
        @Override
        public FreshAddressListBean createFromParcel(Parcel source) {
            return new FreshAddressListBean(source);
        }

        @Override
        public FreshAddressListBean[] newArray(int size) {
            return new FreshAddressListBean[size];
        }
    };
}
