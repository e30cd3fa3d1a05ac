/*
 * Carries an order's number, contact phone, remark, delivery address and an address update flag,
 * and makes them Parcelable on top of the BaseDataBean parent. Writing and the Parcel constructor
 * both let the parent handle its part first. They then process the address, order number, phone,
 * remark and flag in one fixed order that both sides must share.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;

public class OrderDetailsBean extends BaseDataBean {

    /**
     * This field is public as well as reachable through getAddress and setAddress, so callers can
     * change it without going through the setter.
     */
    public DeliveryAddress address;
    private String orderSn;
    private String telePhone;
    private String remark;
    private boolean addressUpdateFlag;

    public DeliveryAddress getAddress() {
        return address;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getRemark() {
        return remark;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public boolean isAddressUpdateFlag() {
        return addressUpdateFlag;
    }


    public void setAddress(DeliveryAddress address) {
        this.address = address;
    }

    public void setAddressUpdateFlag(boolean addressUpdateFlag) {
        this.addressUpdateFlag = addressUpdateFlag;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes into the parcel first, matching super(in) in the Parcel
        // constructor. Skipping either call would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.orderSn);
        dest.writeString(this.telePhone);
        dest.writeString(this.remark);
        // The flag is stored as a single byte, with true written as 1 and false as 0.
        dest.writeByte(this.addressUpdateFlag ? (byte) 1 : (byte) 0);
    }

    public OrderDetailsBean() {
    }

    protected OrderDetailsBean(Parcel in) {
        super(in);
        this.address = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.orderSn = in.readString();
        this.telePhone = in.readString();
        this.remark = in.readString();
        // Any nonzero byte reads back as true, so a written 1 restores true and a 0 restores
        // false.
        this.addressUpdateFlag = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OrderDetailsBean> CREATOR = new Parcelable.Creator<OrderDetailsBean>() {
        @Override
        public OrderDetailsBean createFromParcel(Parcel source) {
            return new OrderDetailsBean(source);
        }

        @Override
        public OrderDetailsBean[] newArray(int size) {
            return new OrderDetailsBean[size];
        }
    };
}
