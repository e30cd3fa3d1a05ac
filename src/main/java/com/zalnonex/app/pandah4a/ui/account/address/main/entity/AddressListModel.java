/*
 * Parcelable holder that pairs an AddressListBean with an onlyRefresh flag so both can travel
 * between Android components. A Parcel is read back sequentially, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order: bean first, then the flag.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressListBean;

/**
 * 地址列表数据实体
 */
public class AddressListModel extends BaseParcelableModel {
    private AddressListBean addressListBean;
    private boolean onlyRefresh;

    public AddressListModel(AddressListBean addressListBean, boolean onlyRefresh) {
        this.addressListBean = addressListBean;
        this.onlyRefresh = onlyRefresh;
    }

    public AddressListBean getAddressListBean() {
        return addressListBean;
    }

    public boolean isOnlyRefresh() {
        return onlyRefresh;
    }

    public void setAddressListBean(AddressListBean addressListBean) {
        this.addressListBean = addressListBean;
    }

    public void setOnlyRefresh(boolean onlyRefresh) {
        this.onlyRefresh = onlyRefresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.addressListBean, flags);
        // The boolean is stored as a single byte, 1 or 0, and the reader treats any non-zero byte
        // as true.
        dest.writeByte(this.onlyRefresh ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves addressListBean null and onlyRefresh false until the setters are called.
     */
    public AddressListModel() {
    }

    protected AddressListModel(Parcel in) {
        this.addressListBean = in.readParcelable(AddressListBean.class.getClassLoader());
        this.onlyRefresh = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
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
