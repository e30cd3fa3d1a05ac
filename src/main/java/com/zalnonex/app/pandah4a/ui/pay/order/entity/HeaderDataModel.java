/*
 * Gathers a source type, a voucher order number, a voucher type, an order payment bean and two
 * merge flags into one parcelable object. The three-argument constructor fills only the source
 * type, the voucher order number and the payment bean. It leaves both flags false and voucherType
 * at 0 until their setters run. writeToParcel emits six values in a fixed order: int, string,
 * byte, nested bean, byte, int. The Parcel constructor reads them back in the same order, so
 * inserting a field in one method only would misread everything after it.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;

public class HeaderDataModel extends BaseParcelableModel {

    private int sourceType;
    private String voucherOrderSn;
    private boolean isMergePayment;
    private OrderPaymentBean orderPaymentBean;
    /**
     * The explicit false matches the Java default, so a new instance reports no fee merge until
     * setPaymentFeeMerge is called.
     */
    private boolean isPaymentFeeMerge = false;
    private int voucherType;

    public HeaderDataModel() {
    }

    public HeaderDataModel(int sourceType, String voucherOrderSn, OrderPaymentBean orderPaymentBean) {
        this.sourceType = sourceType;
        this.voucherOrderSn = voucherOrderSn;
        this.orderPaymentBean = orderPaymentBean;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    public boolean isMergePayment() {
        return isMergePayment;
    }

    public void setMergePayment(boolean mergePayment) {
        isMergePayment = mergePayment;
    }

    public OrderPaymentBean getOrderPaymentBean() {
        return orderPaymentBean;
    }

    public void setOrderPaymentBean(OrderPaymentBean orderPaymentBean) {
        this.orderPaymentBean = orderPaymentBean;
    }

    public boolean isPaymentFeeMerge() {
        return isPaymentFeeMerge;
    }

    public void setPaymentFeeMerge(boolean paymentFeeMerge) {
        isPaymentFeeMerge = paymentFeeMerge;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sourceType);
        dest.writeString(this.voucherOrderSn);
        // Each flag is stored as a byte, 1 for true and 0 for false.
        dest.writeByte(this.isMergePayment ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.orderPaymentBean, flags);
        dest.writeByte(this.isPaymentFeeMerge ? (byte) 1 : (byte) 0);
        dest.writeInt(this.voucherType);
    }

    protected HeaderDataModel(Parcel in) {
        this.sourceType = in.readInt();
        this.voucherOrderSn = in.readString();
        // Any non-zero byte reads back as true, so a flag written as 1 restores to true and one
        // written as 0 restores to false.
        this.isMergePayment = in.readByte() != 0;
        // The nested bean is read between the two flag bytes, matching its position on the write
        // side.
        this.orderPaymentBean = in.readParcelable(OrderPaymentBean.class.getClassLoader());
        this.isPaymentFeeMerge = in.readByte() != 0;
        this.voucherType = in.readInt();
    }

    public static final Parcelable.Creator<HeaderDataModel> CREATOR = new Parcelable.Creator<HeaderDataModel>() {
        @Override
        public HeaderDataModel createFromParcel(Parcel source) {
            return new HeaderDataModel(source);
        }

        @Override
        public HeaderDataModel[] newArray(int size) {
            return new HeaderDataModel[size];
        }
    };
}
