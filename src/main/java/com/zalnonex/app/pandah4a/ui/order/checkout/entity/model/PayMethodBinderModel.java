/*
 * Holds the payment section's OrderPaymentBean on top of the base model's fields and moves it
 * through a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;

/**
 * @description 支付部分，数据
 **/
public class PayMethodBinderModel extends BaseBinderModel {

    private OrderPaymentBean paymentBean;

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderPaymentBean getPaymentBean() {
        return paymentBean;
    }

    /**
     * Only the reference is stored, so later edits to the passed bean show through this model.
     */
    public void setPaymentBean(OrderPaymentBean paymentBean) {
        this.paymentBean = paymentBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields. The Parcel constructor reads it back at the same position
        // with OrderPaymentBean's class loader, and a null bean is written and read back as null.
        dest.writeParcelable(this.paymentBean, flags);
    }

    public PayMethodBinderModel() {
    }

    protected PayMethodBinderModel(Parcel in) {
        super(in);
        this.paymentBean = in.readParcelable(OrderPaymentBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayMethodBinderModel> CREATOR = new Parcelable.Creator<PayMethodBinderModel>() {
        @Override
        public PayMethodBinderModel createFromParcel(Parcel source) {
            return new PayMethodBinderModel(source);
        }

        @Override
        public PayMethodBinderModel[] newArray(int size) {
            return new PayMethodBinderModel[size];
        }
    };
}
