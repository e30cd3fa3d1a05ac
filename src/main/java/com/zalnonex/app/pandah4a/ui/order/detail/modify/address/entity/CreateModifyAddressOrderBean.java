/*
 * Wraps the order number returned when an address-change order is created, and makes it parcelable
 * on top of the base bean data. It also exposes a public int constant.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class CreateModifyAddressOrderBean extends BaseDataBean {
    /**
     * As a compile-time constant, this value is copied into every class that reads it, so changing
     * it means those classes must be recompiled too.
     */
    public static final int ERROR_CREATE_ORDER_AND_REFRESH_ADDRESS_LIST = 160048;

    private String orderSn;

    public CreateModifyAddressOrderBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取orderSn
     *
     * @return orderSn
     */
    public String getOrderSn() {
        return orderSn;
    }

    /**
     * 设置orderSn
     *
     * @param orderSn
     */
    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
    }

    protected CreateModifyAddressOrderBean(Parcel in) {
        super(in);
        // Read after super(in), which matches writeToParcel, where the base data is written before
        // orderSn.
        this.orderSn = in.readString();
    }

    public static final Creator<CreateModifyAddressOrderBean> CREATOR = new Creator<CreateModifyAddressOrderBean>() {
        @Override
        public CreateModifyAddressOrderBean createFromParcel(Parcel source) {
            return new CreateModifyAddressOrderBean(source);
        }

        @Override
        public CreateModifyAddressOrderBean[] newArray(int size) {
            return new CreateModifyAddressOrderBean[size];
        }
    };
}
