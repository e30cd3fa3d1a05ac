/*
 * Holds an order type code and a tip text on top of the currency data of its base class. It is
 * carried as a Parcelable, with the base-class data written and read first.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * description: 先提餐后付款额外信息  Bean
 */
public class PfOrderExtraInfoBean extends BaseCurrencyBean {

    public static final Parcelable.Creator<PfOrderExtraInfoBean> CREATOR = new Parcelable.Creator<PfOrderExtraInfoBean>() {
        @Override
        public PfOrderExtraInfoBean createFromParcel(Parcel in) {
            return new PfOrderExtraInfoBean(in);
        }

        @Override
        public PfOrderExtraInfoBean[] newArray(int size) {
            return new PfOrderExtraInfoBean[size];
        }
    };
    /**
     * 订单类型
     */
    private int orderType;
    /**
     * 订单提示文案
     */
    private String orderTip;

    /**
     * Leaves orderType at 0 and orderTip null.
     */
    public PfOrderExtraInfoBean() {
    }

    public String getOrderTip() {
        return orderTip;
    }

    /**
     * Separate from OrderListItemBean's orderType; nothing here links the two.
     */
    public int getOrderType() {
        return orderType;
    }

    public void setOrderTip(String orderTip) {
        this.orderTip = orderTip;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base state goes first so that super(in) in the Parcel constructor consumes it before
        // orderType is read.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.orderType);
        parcel.writeString(this.orderTip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PfOrderExtraInfoBean(Parcel in) {
        super(in);
        // Reads the int and then the string, matching the write order; swapping them would misread
        // both.
        this.orderType = in.readInt();
        this.orderTip = in.readString();
    }
}
