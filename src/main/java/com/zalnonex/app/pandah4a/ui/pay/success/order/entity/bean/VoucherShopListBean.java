/*
 * Wraps a list of voucher shop items as a response data bean. writeToParcel lets the base class
 * write first and then appends the list. The Parcel constructor calls super(in) and then rebuilds
 * the list with VoucherShopItemBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class VoucherShopListBean extends BaseDataBean {

    private List<VoucherShopItemBean> list;

    public List<VoucherShopItemBean> getList() {
        return list;
    }

    public void setList(List<VoucherShopItemBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker, so createTypedArrayList gives back null rather than
        // an empty list.
        dest.writeTypedList(this.list);
    }

    public VoucherShopListBean() {
    }

    protected VoucherShopListBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(VoucherShopItemBean.CREATOR);
    }

    public static final Parcelable.Creator<VoucherShopListBean> CREATOR = new Parcelable.Creator<VoucherShopListBean>() {
        @Override
        public VoucherShopListBean createFromParcel(Parcel source) {
            return new VoucherShopListBean(source);
        }

        @Override
        public VoucherShopListBean[] newArray(int size) {
            return new VoucherShopListBean[size];
        }
    };
}
