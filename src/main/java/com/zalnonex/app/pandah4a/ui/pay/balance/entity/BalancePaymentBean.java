/*
 * Holds the payment details for a balance top-up order: order number, paid amount, amount entered
 * in the flow table, allowed payment methods, currency data, order time, and online split-payment
 * info. It is moved between components as a Parcelable. writeToParcel writes the base-class data,
 * then eight fields in a fixed order, and the Parcel constructor reads them back in that same
 * sequence. Each field type must match its counterpart in both methods, because amount is an int
 * while flowAmount is a double.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentMessageBean;

import java.util.List;

/**
 * 支付信息返回
 *
 */
public class BalancePaymentBean extends BaseDataBean {

    /**
     * 充值订单号
     */
    private String orderSn;
    /**
     * 充值订单实际支付的金额
     */
    private int amount;
    /**
     * 流水表入账金额
     */
    private double flowAmount;
    /**
     * 可支持的支付列表
     */
    private List<PayItemBean> payList;
    /**
     * 货币符号
     */
    private String currencySymbol;
    /**
     * 充值时间
     */
    private String orderTime;
    /**
     * 货币类型
     */
    private String currencyCode;
    /**
     * 在线分账支付信息
     */
    private PaymentMessageBean paymentMessageDTO;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getFlowAmount() {
        return flowAmount;
    }

    public void setFlowAmount(double flowAmount) {
        this.flowAmount = flowAmount;
    }

    public List<PayItemBean> getPayList() {
        return payList;
    }

    public void setPayList(List<PayItemBean> payList) {
        this.payList = payList;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public PaymentMessageBean getPaymentMessageDTO() {
        return paymentMessageDTO;
    }

    public void setPaymentMessageDTO(PaymentMessageBean paymentMessageDTO) {
        this.paymentMessageDTO = paymentMessageDTO;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data goes first to match super(in) in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeInt(this.amount);
        dest.writeDouble(this.flowAmount);
        dest.writeTypedList(this.payList);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.orderTime);
        dest.writeString(this.currencyCode);
        // writeParcelable records the nested object's class along with its data, so a null
        // paymentMessageDTO is also written and comes back as null.
        dest.writeParcelable(this.paymentMessageDTO, flags);
    }

    public BalancePaymentBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; a mismatch would shift every
     * later read.
     */
    protected BalancePaymentBean(Parcel in) {
        super(in);
        this.orderSn = in.readString();
        this.amount = in.readInt();
        this.flowAmount = in.readDouble();
        // Rebuilds the payment method list with PayItemBean.CREATOR; the result is a new
        // ArrayList.
        this.payList = in.createTypedArrayList(PayItemBean.CREATOR);
        this.currencySymbol = in.readString();
        this.orderTime = in.readString();
        this.currencyCode = in.readString();
        // The class loader of PaymentMessageBean lets the parcel find the class it recorded for
        // the nested object.
        this.paymentMessageDTO = in.readParcelable(PaymentMessageBean.class.getClassLoader());
    }

    /**
     * The Parcelable factory that Android locates by this static field; it delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<BalancePaymentBean> CREATOR = new Parcelable.Creator<BalancePaymentBean>() {
        @Override
        public BalancePaymentBean createFromParcel(Parcel source) {
            return new BalancePaymentBean(source);
        }

        @Override
        public BalancePaymentBean[] newArray(int size) {
            return new BalancePaymentBean[size];
        }
    };
}
