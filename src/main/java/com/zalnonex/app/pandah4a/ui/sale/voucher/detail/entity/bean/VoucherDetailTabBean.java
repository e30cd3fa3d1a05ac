/*
 * Holds three strings for one detail tab entry: the voucher number it points to, a tab label and a
 * secondary voucher name. They are parcelled in a fixed order, voucherSn, tabName, voucherNameSub,
 * and the Parcel constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class VoucherDetailTabBean extends BaseParcelableBean {
    /**
     * 代金券编号
     */
    private String voucherSn;
    /**
     * Tab栏名称
     */
    private String tabName;
    /**
     * 代金券副名称
     */
    private String voucherNameSub;

    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getVoucherNameSub() {
        return voucherNameSub;
    }

    public void setVoucherNameSub(String voucherNameSub) {
        this.voucherNameSub = voucherNameSub;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these three strings are written, with no base-class data, so the Parcel constructor
     * reads nothing before them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.voucherSn);
        dest.writeString(this.tabName);
        dest.writeString(this.voucherNameSub);
    }

    public VoucherDetailTabBean() {
    }

    /**
     * Swapping any two reads would exchange strings silently, since all three are the same type.
     */
    protected VoucherDetailTabBean(Parcel in) {
        this.voucherSn = in.readString();
        this.tabName = in.readString();
        this.voucherNameSub = in.readString();
    }

    /**
     * Used by the createTypedArrayList call in VoucherDetailTabContainerBean to rebuild each tab
     * entry.
     */
    public static final Parcelable.Creator<VoucherDetailTabBean> CREATOR = new Parcelable.Creator<VoucherDetailTabBean>() {
        @Override
        public VoucherDetailTabBean createFromParcel(Parcel source) {
            return new VoucherDetailTabBean(source);
        }

        @Override
        public VoucherDetailTabBean[] newArray(int size) {
            return new VoucherDetailTabBean[size];
        }
    };
}
