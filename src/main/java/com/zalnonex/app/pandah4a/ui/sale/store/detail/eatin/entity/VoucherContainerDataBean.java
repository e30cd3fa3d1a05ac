/*
 * Holds a list of VoucherBean items in a bean that Android can pass through a Parcel, writing and
 * reading back only that list.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class VoucherContainerDataBean extends BaseDataBean {

    private List<VoucherBean> list;

    public VoucherContainerDataBean() {
    }

    public List<VoucherBean> getList() {
        return list;
    }

    public void setList(List<VoucherBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    protected VoucherContainerDataBean(Parcel in) {
        // Reads the list written by writeToParcel, rebuilding each element with
        // VoucherBean.CREATOR; a null list comes back as null, not empty.
        this.list = in.createTypedArrayList(VoucherBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, handing off to the protected parcel
     * constructor.
     */
    public static final Parcelable.Creator<VoucherContainerDataBean> CREATOR = new Parcelable.Creator<VoucherContainerDataBean>() {
        @Override
        public VoucherContainerDataBean createFromParcel(Parcel source) {
            return new VoucherContainerDataBean(source);
        }

        @Override
        public VoucherContainerDataBean[] newArray(int size) {
            return new VoucherContainerDataBean[size];
        }
    };
}
