/*
 * Holds the inputs for the order-info editing screen: the order id, delivery address, remark,
 * phone area code and phone number. The setters return this, so a caller can build the params in
 * one chained expression. The class is Parcelable. The two nested objects are written as
 * parcelables and read back with their own class loaders, while the three strings are written
 * directly.
 */
package com.zalnonex.app.pandah4a.ui.account.order.modify.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;

public class ModifyOrderInfoViewParams extends BaseViewParams {

    private String orderId;
    private DeliveryAddress address;
    private OrderRemarkBean orderRemark;
    private String areaCode;
    private String phoneNum;

    public ModifyOrderInfoViewParams() {
    }

    public DeliveryAddress getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderRemarkBean getOrderRemark() {
        return orderRemark;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Returns this so calls can be chained, for example new
     * ModifyOrderInfoViewParams().setOrderId(id).setAddress(a).
     */
    public ModifyOrderInfoViewParams setAddress(DeliveryAddress address) {
        this.address = address;
        return this;
    }

    public ModifyOrderInfoViewParams setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public ModifyOrderInfoViewParams setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ModifyOrderInfoViewParams setOrderRemark(OrderRemarkBean orderRemark) {
        this.orderRemark = orderRemark;
        return this;
    }

    public ModifyOrderInfoViewParams setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        return this;
    }

    /**
     * Field order after the base state is orderId, address, areaCode, phoneNum, orderRemark. The
     * Parcel constructor below must read those five fields in the same order, or the values would
     * land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderId);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.areaCode);
        dest.writeString(this.phoneNum);
        dest.writeParcelable(this.orderRemark, flags);
    }

    protected ModifyOrderInfoViewParams(Parcel in) {
        this.orderId = in.readString();
        // readParcelable needs the class loader of the concrete type to rebuild a DeliveryAddress;
        // the same applies to OrderRemarkBean below.
        this.address = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.areaCode = in.readString();
        this.phoneNum = in.readString();
        this.orderRemark = in.readParcelable(OrderRemarkBean.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ModifyOrderInfoViewParams> CREATOR = new Parcelable.Creator<ModifyOrderInfoViewParams>() {
        @Override
        public ModifyOrderInfoViewParams createFromParcel(Parcel source) {return new ModifyOrderInfoViewParams(source);}

        @Override
        public ModifyOrderInfoViewParams[] newArray(int size) {return new ModifyOrderInfoViewParams[size];}
    };
}
