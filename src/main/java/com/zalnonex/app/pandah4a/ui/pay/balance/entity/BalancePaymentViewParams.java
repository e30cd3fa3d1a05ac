/*
 * Parcelable arguments for the balance payment screen: a scheme id, a recharge config id, a
 * payment channel, an optional recharge card result and an agreement code. The no-arg constructor
 * leaves everything unset, and callers fill it through the setters. writeToParcel writes the base
 * fields and then these five in a fixed order, and the Parcel constructor reads the five back in
 * that same order. Adding a field means adding it at the same position in both methods.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.RechargeCardResultBean;

public class BalancePaymentViewParams extends BaseViewParams {
    /**
     * The only long field; it must go through writeLong/readLong, or every field after it would be
     * read from the wrong offset.
     */
    private long schemeId;
    private int rechargeConfigId;
    private int paymentChannel;

    /**
     * 充值中心，easicard结果
     */
    private RechargeCardResultBean rechargeCardResultBean;
    private String agreementCode;

    public String getAgreementCode() {
        return agreementCode;
    }

    public int getPaymentChannel() {
        return paymentChannel;
    }

    public RechargeCardResultBean getRechargeCardResultBean() {
        return rechargeCardResultBean;
    }

    public int getRechargeConfigId() {
        return rechargeConfigId;
    }

    public long getSchemeId() {
        return schemeId;
    }

    public void setAgreementCode(String agreementCode) {
        this.agreementCode = agreementCode;
    }

    public void setPaymentChannel(int paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setRechargeCardResultBean(RechargeCardResultBean rechargeCardResultBean) {
        this.rechargeCardResultBean = rechargeCardResultBean;
    }

    public void setRechargeConfigId(int rechargeConfigId) {
        this.rechargeConfigId = rechargeConfigId;
    }

    public void setSchemeId(long schemeId) {
        this.schemeId = schemeId;
    }

    public BalancePaymentViewParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.schemeId);
        dest.writeInt(this.rechargeConfigId);
        dest.writeInt(this.paymentChannel);
        // writeParcelable accepts null, so a missing recharge result reads back as null; reading
        // it needs RechargeCardResultBean's class loader.
        dest.writeParcelable(this.rechargeCardResultBean, flags);
        // writeString also accepts null, so an unset agreement code survives as null.
        dest.writeString(this.agreementCode);
    }

    protected BalancePaymentViewParams(Parcel in) {
        this.schemeId = in.readLong();
        this.rechargeConfigId = in.readInt();
        this.paymentChannel = in.readInt();
        this.rechargeCardResultBean = in.readParcelable(RechargeCardResultBean.class.getClassLoader());
        this.agreementCode = in.readString();
    }

    public static final Parcelable.Creator<BalancePaymentViewParams> CREATOR = new Parcelable.Creator<BalancePaymentViewParams>() {
        @Override
        public BalancePaymentViewParams createFromParcel(Parcel source) {
            return new BalancePaymentViewParams(source);
        }

        @Override
        public BalancePaymentViewParams[] newArray(int size) {
            return new BalancePaymentViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
