/*
 * Holds the outcome of a payment order and carries it through Android Parcels after the parent
 * class's own data. The outcome covers the status, two amounts, a failure reason and code, and the
 * currency of the order amount.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class PayOrderResultStatusBean extends BaseDataBean {

    /**
     * 订单状态
     */
    private int orderStatus;

    /**
     * 支付金额
     */
    private int amount;

    /**
     * 支付失败的原因
     */
    private String failReason;

    /**
     * 支付失败的错误码
     */
    private int failCode;

    /**
     * 订单币种的金额
     */
    private int orgAmount;

    /**
     * orgAmount对应的币种
     */
    private String currencySymbol;

    /**
     * Returned as received; the class gives no meaning to particular status values.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * amount and orgAmount are separate ints; nothing here converts one into the other, and both
     * read 0 when unset.
     */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public int getOrgAmount() {
        return orgAmount;
    }

    public void setOrgAmount(int orgAmount) {
        this.orgAmount = orgAmount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public PayOrderResultStatusBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // The parcel order is orderStatus, amount, failReason, failCode, orgAmount,
        // currencySymbol, which differs from the declaration order. The constructor reads in this
        // same order, and swapping any two int reads would silently mix up values rather than
        // fail.
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.amount);
        dest.writeString(this.failReason);
        dest.writeInt(this.failCode);
        dest.writeInt(this.orgAmount);
        dest.writeString(this.currencySymbol);
    }

    /**
     * Reads the parent part, then the six fields in writeToParcel's order.
     */
    protected PayOrderResultStatusBean(Parcel in) {
        super(in);
        this.orderStatus = in.readInt();
        this.amount = in.readInt();
        this.failReason = in.readString();
        this.failCode = in.readInt();
        this.orgAmount = in.readInt();
        this.currencySymbol = in.readString();
    }

    public static final Parcelable.Creator<PayOrderResultStatusBean> CREATOR = new Parcelable.Creator<PayOrderResultStatusBean>() {
        @Override
        public PayOrderResultStatusBean createFromParcel(Parcel source) {
            return new PayOrderResultStatusBean(source);
        }

        @Override
        public PayOrderResultStatusBean[] newArray(int size) {
            return new PayOrderResultStatusBean[size];
        }
    };
}
