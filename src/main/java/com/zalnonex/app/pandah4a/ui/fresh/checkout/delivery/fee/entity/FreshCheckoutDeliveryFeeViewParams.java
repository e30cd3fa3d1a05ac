/*
 * Passes one OrderAmountFieldBean to a checkout delivery-fee view as its parameters. It extends
 * BaseViewParams and is Parcelable. writeToParcel writes the superclass part and then the bean
 * with writeParcelable, which records the bean's class name before its data so the bean can be
 * recreated on read.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.fee.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderAmountFieldBean;

public class FreshCheckoutDeliveryFeeViewParams extends BaseViewParams {

    private OrderAmountFieldBean orderAmountFieldBean;

    public OrderAmountFieldBean getOrderAmountFieldBean() {
        return orderAmountFieldBean;
    }

    public void setOrderAmountFieldBean(OrderAmountFieldBean orderAmountFieldBean) {
        this.orderAmountFieldBean = orderAmountFieldBean;
    }

    public FreshCheckoutDeliveryFeeViewParams(OrderAmountFieldBean orderAmountFieldBean) {
        this.orderAmountFieldBean = orderAmountFieldBean;
    }

    public FreshCheckoutDeliveryFeeViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // flags are passed on so the nested bean is written under the same flags as this object.
        dest.writeParcelable(this.orderAmountFieldBean, flags);
    }

    protected FreshCheckoutDeliveryFeeViewParams(Parcel in) {
        // OrderAmountFieldBean's class loader is given so readParcelable can find the class named
        // in the Parcel and call its creator; a bean written as null is read back as null.
        this.orderAmountFieldBean = in.readParcelable(OrderAmountFieldBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FreshCheckoutDeliveryFeeViewParams> CREATOR = new Parcelable.Creator<FreshCheckoutDeliveryFeeViewParams>() {
        @Override
        public FreshCheckoutDeliveryFeeViewParams createFromParcel(Parcel source) {
            return new FreshCheckoutDeliveryFeeViewParams(source);
        }

        @Override
        public FreshCheckoutDeliveryFeeViewParams[] newArray(int size) {
            return new FreshCheckoutDeliveryFeeViewParams[size];
        }
    };
}
