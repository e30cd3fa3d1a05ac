/*
 * Parcelable parameters for the balance payment amount detail dialog: currency symbol, amount,
 * chosen pay item, fee-merge flag and payment message. writeToParcel writes the parent's data and
 * then these five fields. The Parcel constructor reads the five fields in the same order, with the
 * nested beans restored through their own class loaders.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentMessageBean;

/**
 * 货币金额明细弹窗
 *
 */
public class BalancePayAmountDetailDialogViewParams extends BaseViewParams {
    /**
     * 货币符号
     */
    private String currency;

    /**
     * 支付金额
     */
    private int amount;

    /**
     * 支付方式
     */
    private PayItemBean payItemBean;

    /**
     * 支付手续费是否合并
     */
    private boolean isPaymentFeeMerge;

    /**
     * 支付信息
     */
    private PaymentMessageBean paymentMessageBean;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The amount is held as an int, so only whole values pass through these params.
     */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public PayItemBean getPayItemBean() {
        return payItemBean;
    }

    public void setPayItemBean(PayItemBean payItemBean) {
        this.payItemBean = payItemBean;
    }

    public boolean isPaymentFeeMerge() {
        return isPaymentFeeMerge;
    }

    public void setPaymentFeeMerge(boolean paymentFeeMerge) {
        isPaymentFeeMerge = paymentFeeMerge;
    }

    public PaymentMessageBean getPaymentMessageBean() {
        return paymentMessageBean;
    }

    public void setPaymentMessageBean(PaymentMessageBean paymentMessageBean) {
        this.paymentMessageBean = paymentMessageBean;
    }

    public BalancePayAmountDetailDialogViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data is written before this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.currency);
        dest.writeInt(this.amount);
        dest.writeParcelable(this.payItemBean, flags);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isPaymentFeeMerge ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.paymentMessageBean, flags);
    }

    protected BalancePayAmountDetailDialogViewParams(Parcel in) {
        // Reads the fields in the order currency, amount, pay item, merge flag, payment message.
        this.currency = in.readString();
        this.amount = in.readInt();
        // Each bean's own class loader lets Android find its creator. A null written by
        // writeParcelable reads back as null.
        this.payItemBean = in.readParcelable(PayItemBean.class.getClassLoader());
        // Any nonzero byte reads back as true.
        this.isPaymentFeeMerge = in.readByte() != 0;
        this.paymentMessageBean = in.readParcelable(PaymentMessageBean.class.getClassLoader());
    }

    /**
     * Android calls this creator to rebuild the params from a parcel when the dialog receives
     * them.
     */
    public static final Parcelable.Creator<BalancePayAmountDetailDialogViewParams> CREATOR = new Parcelable.Creator<BalancePayAmountDetailDialogViewParams>() {
        @Override
        public BalancePayAmountDetailDialogViewParams createFromParcel(Parcel source) {
            return new BalancePayAmountDetailDialogViewParams(source);
        }

        @Override
        public BalancePayAmountDetailDialogViewParams[] newArray(int size) {
            return new BalancePayAmountDetailDialogViewParams[size];
        }
    };
}
