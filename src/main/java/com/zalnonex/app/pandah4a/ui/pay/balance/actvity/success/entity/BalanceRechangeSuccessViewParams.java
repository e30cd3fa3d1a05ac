/*
 * Parcelable parameters for the recharge success screen, holding the recharge serial number and
 * the amount, both as strings. writeToParcel writes the base fields, then orderSn, then amount.
 * The Parcel constructor reads orderSn and then amount, so these two must stay in the same order
 * on both sides.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity.success.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * @Description 余额充值
 **/
public class BalanceRechangeSuccessViewParams  extends BaseViewParams  {
    private String orderSn;
    /**
     * Kept as the string it was given; nothing here parses or formats it.
     */
    private String amount;

    /**
     *
     * @param orderSn    充值流水号
     * @param amount     充值金额
     */
    public BalanceRechangeSuccessViewParams(String orderSn,String amount) {
        this.orderSn = orderSn;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Swapping these two writes without also swapping the reads below would put the serial
        // number into amount.
        dest.writeString(this.orderSn);
        dest.writeString(this.amount);
    }

    public BalanceRechangeSuccessViewParams() {
    }

    protected BalanceRechangeSuccessViewParams(Parcel in) {
        // Same order as writeToParcel: orderSn first, then amount.
        this.orderSn = in.readString();
        this.amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this field to rebuild the params, and createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<BalanceRechangeSuccessViewParams> CREATOR = new Parcelable.Creator<BalanceRechangeSuccessViewParams>() {
        @Override
        public BalanceRechangeSuccessViewParams createFromParcel(Parcel source) {
            return new BalanceRechangeSuccessViewParams(source);
        }

        @Override
        public BalanceRechangeSuccessViewParams[] newArray(int size) {
            return new BalanceRechangeSuccessViewParams[size];
        }
    };
}
