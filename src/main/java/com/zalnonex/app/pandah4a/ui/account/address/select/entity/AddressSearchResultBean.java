/*
 * Wraps a list of AddressItemBean and parcels it after the base data fields. The base class writes
 * first and then the list follows; the Parcel constructor mirrors this by calling super(in) before
 * reading the list.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class AddressSearchResultBean extends BaseDataBean {

    private List<AddressItemBean> addressList;

    public List<AddressItemBean> getAddressList() {
        return addressList;
    }
    public AddressSearchResultBean() {

    }
    public void setAddressList(List<AddressItemBean> addressList) {
        this.addressList = addressList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
        // that back into null, so an unset list stays null.
        dest.writeTypedList(this.addressList);
    }

    protected AddressSearchResultBean(Parcel in) {
        super(in);
        // Each element is rebuilt through AddressItemBean.CREATOR, which reads that item's seven
        // strings in turn.
        this.addressList = in.createTypedArrayList(AddressItemBean.CREATOR);
    }

    public static final Parcelable.Creator<AddressSearchResultBean> CREATOR = new Parcelable.Creator<AddressSearchResultBean>() {
        @Override
        public AddressSearchResultBean createFromParcel(Parcel source) {
            return new AddressSearchResultBean(source);
        }

        @Override
        public AddressSearchResultBean[] newArray(int size) {
            return new AddressSearchResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
