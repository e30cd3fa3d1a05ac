/*
 * Holds the server's answer for starting a Braintree V2 payment: the client token, the trade
 * fields, the submit URL and a nextAction flag that tells the caller which step comes next. All
 * seven fields are strings and travel through a Parcel in one fixed order: clientToken, tradeNo,
 * amountStr, signStr, submitUrl, baseTradeInfoStr, nextAction.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BraintreeV2PaymentBean is  接入BrainTree支付V2返回数据封装类
 *
 */
public class BraintreeV2PaymentBean implements Parcelable {
    /**
     * Values compared against nextAction; any other value, or null, matches neither constant, so a
     * caller checking only these two has to handle that case itself.
     */
    public static final String BRAINTREE_NEXT_ACTION_OPEN_SDK = "openSDK";
    public static final String BRAINTREE_NEXT_ACTION_SUBMIT_ORDER = "submit";

    private String clientToken;
    private String tradeNo;
    private String amountStr;
    private String signStr;
    private String submitUrl;
    private String baseTradeInfoStr;
    private String nextAction;

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public String getSubmitUrl() {
        return submitUrl;
    }

    public void setSubmitUrl(String submitUrl) {
        this.submitUrl = submitUrl;
    }

    public String getBaseTradeInfoStr() {
        return baseTradeInfoStr;
    }

    public void setBaseTradeInfoStr(String baseTradeInfoStr) {
        this.baseTradeInfoStr = baseTradeInfoStr;
    }

    /**
     * Returns the raw string as received; nothing here checks it against
     * BRAINTREE_NEXT_ACTION_OPEN_SDK or BRAINTREE_NEXT_ACTION_SUBMIT_ORDER.
     */
    public String getNextAction() {
        return nextAction;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or moving a field means changing this block, readFromParcel and the Parcel
        // constructor together, since reads are positional: reading amountStr before tradeNo would
        // swap the two values.
        dest.writeString(this.clientToken);
        dest.writeString(this.tradeNo);
        dest.writeString(this.amountStr);
        dest.writeString(this.signStr);
        dest.writeString(this.submitUrl);
        dest.writeString(this.baseTradeInfoStr);
        dest.writeString(this.nextAction);
    }

    /**
     * Overwrites all seven fields of this instance in place; the Parcel must be positioned at the
     * start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.clientToken = source.readString();
        this.tradeNo = source.readString();
        this.amountStr = source.readString();
        this.signStr = source.readString();
        this.submitUrl = source.readString();
        this.baseTradeInfoStr = source.readString();
        this.nextAction = source.readString();
    }

    public BraintreeV2PaymentBean() {
    }

    /**
     * Used by CREATOR; it repeats the read sequence of readFromParcel, so the two must be kept
     * identical.
     */
    protected BraintreeV2PaymentBean(Parcel in) {
        this.clientToken = in.readString();
        this.tradeNo = in.readString();
        this.amountStr = in.readString();
        this.signStr = in.readString();
        this.submitUrl = in.readString();
        this.baseTradeInfoStr = in.readString();
        this.nextAction = in.readString();
    }

    public static final Parcelable.Creator<BraintreeV2PaymentBean> CREATOR =
            new Parcelable.Creator<BraintreeV2PaymentBean>() {
                @Override
                public BraintreeV2PaymentBean createFromParcel(Parcel source) {
                    return new BraintreeV2PaymentBean(source);
                }

                @Override
                public BraintreeV2PaymentBean[] newArray(int size) {
                    return new BraintreeV2PaymentBean[size];
                }
            };
}
