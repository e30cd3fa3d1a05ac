/*
 * Parcelable bundle of the values a card list works with for one payment: the pay bean, order sn,
 * member city id, pay order type, Stripe key and client secret, amount, side payment value,
 * merge-bank-card flag and payment version. It extends BaseCardListViewParams, so the parent's
 * data is written and read first, followed by this class's fields in one fixed order. Callers
 * build it with the PayItemBean constructor and fill the rest through setters.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.ixrotix.panda.android.lib.tool.ToolException;

/**
 * 卡列表参数
 *
 */
public class CardListViewParams extends BaseCardListViewParams {
    /** 支付bean */
    private PayItemBean payBean;

    /** 订单sn */
    private String orderSn;

    /** 会员城市id */
    private long memberCityId;

    /** 支付订单类型 */
    private int payOrderType;

    /** Stripe KEY */
    private String stripeKey;

    /** Client Secret */
    private String clientSecret;
    /**
     *  没有使用内部钱包支付的金额
     */
    private String amount;
    private int sidePayment;
    private boolean isMergeBankCard = false;
    private String paymentVersion;



    public CardListViewParams() {
        // The no-arg constructor hands ToolException.throwException a message that points callers
        // to a different constructor.
        ToolException.throwException("请使用 CardListViewParams(int payType) 实例化 ");
    }

    /**
     * Reads in exactly the order writeToParcel writes: parent first, then payBean through amount,
     * the merge flag as a byte, and paymentVersion last. Changing one side alone misaligns every
     * later field.
     */
    protected CardListViewParams(Parcel in) {
        super(in);
        this.payBean = in.readParcelable(PayItemBean.class.getClassLoader());
        this.orderSn = in.readString();
        this.memberCityId = in.readLong();
        this.payOrderType = in.readInt();
        this.stripeKey = in.readString();
        this.clientSecret = in.readString();
        // sidePayment is read before amount even though amount is declared first. Parcel order,
        // not declaration order, is what must match writeToParcel.
        this.sidePayment = in.readInt();
        this.amount = in.readString();
        // Any non-zero byte counts as true, and writeToParcel only ever writes 1 or 0.
        this.isMergeBankCard = in.readByte() != 0;
        this.paymentVersion = in.readString();

    }

    public static final Parcelable.Creator<CardListViewParams> CREATOR = new Parcelable.Creator<CardListViewParams>() {
        @Override
        public CardListViewParams createFromParcel(Parcel source) {
            return new CardListViewParams(source);
        }

        @Override
        public CardListViewParams[] newArray(int size) {
            return new CardListViewParams[size];
        }
    };

    /**
     * Sets only payBean. The strings stay null, memberCityId, payOrderType and sidePayment stay 0,
     * and the merge flag stays false until the setters are called.
     */
    public CardListViewParams(PayItemBean payBean) {
        this.payBean = payBean;
    }



    public PayItemBean getPayBean() {
        return payBean;
    }

    public void setPayBean(PayItemBean payBean) {
        this.payBean = payBean;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    public int getPayOrderType() {
        return payOrderType;
    }

    public void setPayOrderType(int payOrderType) {
        this.payOrderType = payOrderType;
    }

    public String getStripeKey() {
        return stripeKey;
    }

    public void setStripeKey(String stripeKey) {
        this.stripeKey = stripeKey;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public int getSidePayment() {
        return sidePayment;
    }

    public void setSidePayment(int sidePayment) {
        this.sidePayment = sidePayment;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getMergeBankCard() {
        return isMergeBankCard;
    }

    /**
     * The argument is unboxed, so passing null throws NullPointerException.
     */
    public void setMergeBankCard(Boolean mergeBankCard) {
        isMergeBankCard = mergeBankCard;
    }

    public String getPaymentVersion() {
        return paymentVersion;
    }

    public void setPaymentVersion(String paymentVersion) {
        this.paymentVersion = paymentVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first so that super(in) in the Parcel constructor consumes it before
        // this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payBean, flags);
        dest.writeString(this.orderSn);
        dest.writeLong(this.memberCityId);
        dest.writeInt(this.payOrderType);
        dest.writeString(this.stripeKey);
        dest.writeString(this.clientSecret);
        dest.writeInt(this.sidePayment);
        dest.writeString(this.amount);
        // The boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isMergeBankCard ? (byte) 1 : (byte) 0);
        dest.writeString(this.paymentVersion);

    }
}
