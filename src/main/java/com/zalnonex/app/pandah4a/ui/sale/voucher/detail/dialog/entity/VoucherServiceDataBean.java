/*
 * Carries a title plus an ordered list of VoucherItemServiceBean entries, and parcels both after
 * the fields its base class writes. The base class writes first and reads first, so the super
 * calls in writeToParcel and the Parcel constructor must stay at the top of each method.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class VoucherServiceDataBean extends BaseDataBean {
    /**
     * item集合
     */
    private List<VoucherItemServiceBean> itemList;
    /**
     * 标题
     */
    private String title;

    public List<VoucherItemServiceBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<VoucherItemServiceBean> itemList) {
        this.itemList = itemList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores the list size and then each entry; a null list is written as a -1
        // size and comes back as null, not as an empty list.
        dest.writeTypedList(this.itemList);
        dest.writeString(this.title);
    }

    public VoucherServiceDataBean() {
    }

    protected VoucherServiceDataBean(Parcel in) {
        super(in);
        this.itemList = in.createTypedArrayList(VoucherItemServiceBean.CREATOR);
        this.title = in.readString();
    }

    public static final Parcelable.Creator<VoucherServiceDataBean> CREATOR = new Parcelable.Creator<VoucherServiceDataBean>() {
        @Override
        public VoucherServiceDataBean createFromParcel(Parcel source) {
            return new VoucherServiceDataBean(source);
        }

        @Override
        public VoucherServiceDataBean[] newArray(int size) {
            return new VoucherServiceDataBean[size];
        }
    };
}
