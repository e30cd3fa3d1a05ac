/*
 * Holds the delivery, tax and total prices returned for checking an address change on an order, as
 * long values, and lets them travel through a Parcel on top of the data the base bean carries.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class CheckoutModifyAddressOrderBean extends BaseDataBean {
    /**
     * The three prices are stored as whole long numbers with no conversion in this class. They
     * stay 0 until set or read from a Parcel.
     */
    private long deliveryPrice;
    private long taxPrice;
    private long totalPrice;

    public CheckoutModifyAddressOrderBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDeliveryPrice() {
        return deliveryPrice;
    }

    public long getTaxPrice() {
        return taxPrice;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setDeliveryPrice(long deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setTaxPrice(long taxPrice) {
        this.taxPrice = taxPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first and the Parcel constructor calls super(in) first, so both sides
        // stay aligned. The prices then follow in delivery, tax, total order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.deliveryPrice);
        dest.writeLong(this.taxPrice);
        dest.writeLong(this.totalPrice);
    }

    protected CheckoutModifyAddressOrderBean(Parcel in) {
        super(in);
        this.deliveryPrice = in.readLong();
        this.taxPrice = in.readLong();
        this.totalPrice = in.readLong();
    }

    public static final Creator<CheckoutModifyAddressOrderBean> CREATOR = new Creator<CheckoutModifyAddressOrderBean>() {
        @Override
        public CheckoutModifyAddressOrderBean createFromParcel(Parcel source) {
            return new CheckoutModifyAddressOrderBean(source);
        }

        @Override
        public CheckoutModifyAddressOrderBean[] newArray(int size) {
            return new CheckoutModifyAddressOrderBean[size];
        }
    };
}
