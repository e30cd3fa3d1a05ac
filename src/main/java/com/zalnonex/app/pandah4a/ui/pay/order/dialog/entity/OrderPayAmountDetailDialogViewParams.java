/*
 * Packs the three inputs of an amount-detail dialog into a Parcel so they can be passed as view
 * parameters: a header model, a pay item and a payment message. Each object is nested with
 * writeParcelable and comes back through its own class's CREATOR, using that class's loader. The
 * objects are written and read in a fixed order: header, then pay item, then message.
 * writeToParcel, readFromParcel and the Parcel constructor all rely on that order, so reordering
 * or adding a field in one place and not the others shifts every later read.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentMessageBean;

public class OrderPayAmountDetailDialogViewParams extends BaseViewParams {
    private HeaderDataModel headerDataModel;
    private PayItemBean payItemBean;
    private PaymentMessageBean paymentMessageBean;

    public HeaderDataModel getHeaderDataModel() {
        return headerDataModel;
    }

    public void setHeaderDataModel(HeaderDataModel headerDataModel) {
        this.headerDataModel = headerDataModel;
    }

    public PayItemBean getPayItemBean() {
        return payItemBean;
    }

    public void setPayItemBean(PayItemBean payItemBean) {
        this.payItemBean = payItemBean;
    }

    public PaymentMessageBean getPaymentMessageBean() {
        return paymentMessageBean;
    }

    public void setPaymentMessageBean(PaymentMessageBean paymentMessageBean) {
        this.paymentMessageBean = paymentMessageBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.headerDataModel, flags);
        dest.writeParcelable(this.payItemBean, flags);
        dest.writeParcelable(this.paymentMessageBean, flags);
    }

    /**
     * Refills an existing instance instead of building a new one; each field comes back null when
     * null was written for it.
     */
    public void readFromParcel(Parcel source) {
        this.headerDataModel = source.readParcelable(HeaderDataModel.class.getClassLoader());
        this.payItemBean = source.readParcelable(PayItemBean.class.getClassLoader());
        this.paymentMessageBean = source.readParcelable(PaymentMessageBean.class.getClassLoader());
    }

    public OrderPayAmountDetailDialogViewParams() {
    }

    protected OrderPayAmountDetailDialogViewParams(Parcel in) {
        this.headerDataModel = in.readParcelable(HeaderDataModel.class.getClassLoader());
        this.payItemBean = in.readParcelable(PayItemBean.class.getClassLoader());
        this.paymentMessageBean = in.readParcelable(PaymentMessageBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<OrderPayAmountDetailDialogViewParams> CREATOR = new Parcelable.Creator<OrderPayAmountDetailDialogViewParams>() {
        @Override
        public OrderPayAmountDetailDialogViewParams createFromParcel(Parcel source) {
            return new OrderPayAmountDetailDialogViewParams(source);
        }

        @Override
        public OrderPayAmountDetailDialogViewParams[] newArray(int size) {
            return new OrderPayAmountDetailDialogViewParams[size];
        }
    };
}
