/*
 * Holds a voucher order number and a linked physical order number, and makes them Parcelable on
 * top of BaseDataBean. The superclass state is written first and the two strings follow it.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class VoucherOrderCancelBean extends BaseDataBean {

    /**
     * voucherOrderSn : 优惠券订单号
     */

    private String voucherOrderSn;
    /**
     * orderSn : 实体订单号
     */

    private String orderSn;

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public VoucherOrderCancelBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first because the Parcel constructor calls super(in) before reading
        // anything else. The two strings must then be read back in this exact order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.voucherOrderSn);
        dest.writeString(this.orderSn);
    }

    /**
     * Both strings are Parcel strings, so a null written on one side comes back as null here.
     */
    protected VoucherOrderCancelBean(Parcel in) {
        super(in);
        this.voucherOrderSn = in.readString();
        this.orderSn = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor, and
     * to allocate typed arrays of the bean.
     */
    public static final Parcelable.Creator<VoucherOrderCancelBean> CREATOR = new Parcelable.Creator<VoucherOrderCancelBean>() {
        @Override
        public VoucherOrderCancelBean createFromParcel(Parcel source) {
            return new VoucherOrderCancelBean(source);
        }

        @Override
        public VoucherOrderCancelBean[] newArray(int size) {
            return new VoucherOrderCancelBean[size];
        }
    };
}
