/*
 * Wraps the list of VoucherDetailTabBean entries and parcels only that list. Neither writeToParcel
 * nor the Parcel constructor calls the base class, so no base fields travel with it, and both
 * sides agree on that.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class VoucherDetailTabContainerBean extends BaseDataBean {

    private List<VoucherDetailTabBean> list;

    public List<VoucherDetailTabBean> getList() {
        return list;
    }

    public void setList(List<VoucherDetailTabBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 size and read back as null, so callers must check getList
        // for null as well as empty.
        dest.writeTypedList(this.list);
    }

    public VoucherDetailTabContainerBean() {
    }

    protected VoucherDetailTabContainerBean(Parcel in) {
        this.list = in.createTypedArrayList(VoucherDetailTabBean.CREATOR);
    }

    public static final Parcelable.Creator<VoucherDetailTabContainerBean> CREATOR = new Parcelable.Creator<VoucherDetailTabContainerBean>() {
        @Override
        public VoucherDetailTabContainerBean createFromParcel(Parcel source) {
            return new VoucherDetailTabContainerBean(source);
        }

        @Override
        public VoucherDetailTabContainerBean[] newArray(int size) {
            return new VoucherDetailTabContainerBean[size];
        }
    };
}
