/*
 * Carries the list of place matches returned by a nearby search. The fragment shows the list and
 * treats a null or empty list as no results, clearing the rows already shown.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 搜索结果返回
 */
public class AddressSearchResultBean extends BaseDataBean {


    /**
     * 地点列表
     */
    private List<AddressItemBean> addressList;

    public List<AddressItemBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressItemBean> addressList) {
        this.addressList = addressList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // A null list is written as a null marker and read back as null by createTypedArrayList,
        // which rebuilds each item through AddressItemBean.CREATOR.
        dest.writeTypedList(this.addressList);
    }

    public AddressSearchResultBean() {
    }

    protected AddressSearchResultBean(Parcel in) {
        super(in);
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
}
