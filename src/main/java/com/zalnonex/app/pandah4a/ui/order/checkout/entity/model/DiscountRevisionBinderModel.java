/*
 * Holds the merged discount fee line for the checkout's discount section, together with whether
 * its discount list is shown expanded, and can be passed through a Parcel. writeToParcel and the
 * Parcel constructor mirror each other: base-class fields first, then the fee bean, then the flag
 * as one byte. Any change to one side must be made to the other in the same order, or later fields
 * read wrong values.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean;

public class DiscountRevisionBinderModel extends BaseBinderModel {

    private OrderAmountItemDesBean discountMergeFee;

    /**
     * 是否展开折扣列表
     */
    private boolean expandDiscountList;

    public OrderAmountItemDesBean getDiscountMergeFee() {
        return discountMergeFee;
    }

    public void setDiscountMergeFee(OrderAmountItemDesBean discountMergeFee) {
        this.discountMergeFee = discountMergeFee;
    }

    public boolean isExpandDiscountList() {
        return expandDiscountList;
    }

    public void setExpandDiscountList(boolean expandDiscountList) {
        this.expandDiscountList = expandDiscountList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.discountMergeFee, flags);
        // The boolean is stored as a byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.expandDiscountList ? (byte) 1 : (byte) 0);
    }

    public DiscountRevisionBinderModel() {
    }

    protected DiscountRevisionBinderModel(Parcel in) {
        super(in);
        this.discountMergeFee = in.readParcelable(OrderAmountItemDesBean.class.getClassLoader());
        this.expandDiscountList = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DiscountRevisionBinderModel> CREATOR = new Parcelable.Creator<DiscountRevisionBinderModel>() {
        @Override
        public DiscountRevisionBinderModel createFromParcel(Parcel source) {
            return new DiscountRevisionBinderModel(source);
        }

        @Override
        public DiscountRevisionBinderModel[] newArray(int size) {
            return new DiscountRevisionBinderModel[size];
        }
    };
}
