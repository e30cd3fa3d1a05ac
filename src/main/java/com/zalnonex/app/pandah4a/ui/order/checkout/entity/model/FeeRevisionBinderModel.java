/*
 * Carries one order fee line for the checkout's fee section on top of the base model's fields.
 * Parcelling writes the base fields and then the fee bean, and the Parcel constructor reads them
 * back in that same order, so the two sides must change together.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean;

public class FeeRevisionBinderModel extends BaseBinderModel {
    private OrderAmountItemDesBean orderFeeBean;

    public OrderAmountItemDesBean getOrderFeeBean() {
        return orderFeeBean;
    }

    public void setOrderFeeBean(OrderAmountItemDesBean orderFeeBean) {
        this.orderFeeBean = orderFeeBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.orderFeeBean, flags);
    }

    public FeeRevisionBinderModel() {
    }

    protected FeeRevisionBinderModel(Parcel in) {
        super(in);
        this.orderFeeBean = in.readParcelable(OrderAmountItemDesBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FeeRevisionBinderModel> CREATOR = new Parcelable.Creator<FeeRevisionBinderModel>() {
        @Override
        public FeeRevisionBinderModel createFromParcel(Parcel source) {
            return new FeeRevisionBinderModel(source);
        }

        @Override
        public FeeRevisionBinderModel[] newArray(int size) {
            return new FeeRevisionBinderModel[size];
        }
    };
}
