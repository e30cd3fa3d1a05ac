/*
 * Collects the fields of a payment authorization request: channel record, rate, channel, pay type
 * and pattern, payment type, business type and redirect URL. It carries them across Android
 * components as a Parcelable. Unlike the response beans, it implements Parcelable directly with no
 * base class, so the parcel holds only these eight values, written and read in the same fixed
 * order.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorizePaymentRequestParams implements Parcelable {
    /**
     * Fixed business-type codes 1 and 2. Nothing in this class applies them, so callers choose
     * which one to pass to setBizType.
     */
    public static final int NO_PASSWORD_BIZ_TYPE_MEMBER_AUTO_RENEW = 1;
    public static final int NO_PASSWORD_BIZ_TYPE_ORDER_PAY = 2;

    private String channelRecordId;
    /**
     * A double, so it is parcelled with writeDouble and readDouble. No rounding or range check is
     * applied anywhere in this class.
     */
    private double floatingRate;
    private String payChannel;
    private int payType;
    private String paymentPattern;
    private int paymentType;
    /**
     * Kept as a plain int, so any value can be stored and parcelled, not just the two constants
     * above.
     */
    private int bizType;
    private String paymentRedirectUrl;

    public String getChannelRecordId() {
        return channelRecordId;
    }

    public void setChannelRecordId(String channelRecordId) {
        this.channelRecordId = channelRecordId;
    }

    public double getFloatingRate() {
        return floatingRate;
    }

    public void setFloatingRate(double floatingRate) {
        this.floatingRate = floatingRate;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPaymentPattern() {
        return paymentPattern;
    }

    public void setPaymentPattern(String paymentPattern) {
        this.paymentPattern = paymentPattern;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentRedirectUrl() {
        return paymentRedirectUrl;
    }

    public void setPaymentRedirectUrl(String paymentRedirectUrl) {
        this.paymentRedirectUrl = paymentRedirectUrl;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    /**
     * Leaves every field at its default: null strings and 0 for the numbers.
     */
    public AuthorizePaymentRequestParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null. writeString records null and readString returns it, so unset fields
        // come back null rather than empty.
        dest.writeString(this.channelRecordId);
        dest.writeDouble(this.floatingRate);
        dest.writeString(this.payChannel);
        dest.writeInt(this.payType);
        dest.writeString(this.paymentPattern);
        dest.writeInt(this.paymentType);
        dest.writeInt(this.bizType);
        dest.writeString(this.paymentRedirectUrl);
    }

    protected AuthorizePaymentRequestParams(Parcel in) {
        this.channelRecordId = in.readString();
        this.floatingRate = in.readDouble();
        this.payChannel = in.readString();
        this.payType = in.readInt();
        this.paymentPattern = in.readString();
        this.paymentType = in.readInt();
        this.bizType = in.readInt();
        this.paymentRedirectUrl = in.readString();
    }

    public static final Parcelable.Creator<AuthorizePaymentRequestParams> CREATOR = new Parcelable.Creator<AuthorizePaymentRequestParams>() {
        @Override
        public AuthorizePaymentRequestParams createFromParcel(Parcel source) {
            return new AuthorizePaymentRequestParams(source);
        }

        @Override
        public AuthorizePaymentRequestParams[] newArray(int size) {
            return new AuthorizePaymentRequestParams[size];
        }
    };
}
