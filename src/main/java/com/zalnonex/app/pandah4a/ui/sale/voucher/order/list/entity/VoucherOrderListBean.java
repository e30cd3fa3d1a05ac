/*
 * Response payload holding one page of voucher orders, made parcelable so it can be passed between
 * Android components. The list is written with writeTypedList and rebuilt with
 * createTypedArrayList using the item CREATOR, so writing and reading must keep the same order and
 * element type.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VoucherOrderListBean extends BaseDataBean {

    private List<VoucherOrderItemBean> orderList;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.orderList);
    }

    protected VoucherOrderListBean(Parcel in) {
        this.orderList = in.createTypedArrayList(VoucherOrderItemBean.CREATOR);
    }

    public VoucherOrderListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoucherOrderListBean> CREATOR = new Parcelable.Creator<VoucherOrderListBean>() {

        @Override
        public VoucherOrderListBean createFromParcel(Parcel in) {
            return new VoucherOrderListBean(in);
        }

        @Override
        public VoucherOrderListBean[] newArray(int size) {
            return new VoucherOrderListBean[size];
        }
    };

}
