/*
 * Carries the settings for a payment web page screen: a page URL and title plus eight optional
 * strings such as payment type, order serial, callback URLs, post data and transaction id.
 * Instances are filled either through the setters or through the nested Builder. The Builder's
 * constructor takes the two values it requires, its chained setters supply the rest, and build
 * copies all of them across. The object travels between components as a Parcelable, so
 * writeToParcel, the Parcel constructor and readFromParcel all handle the ten strings in one fixed
 * order. Any new field has to be added at the same position in all three.
 */
package com.zalnonex.app.pandah4a.ui.pay.web.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class PayWebViewParams extends BaseViewParams {


    /**
     * These are set only through the setters, the Builder or a Parcel; url and title are the two
     * values the Builder asks for up front.
     */
    private String url;
    private String title;
    private String paymentType;
    private String orderSn;


    /**
     * All six fields below are optional; any left unset stays null and is written to and read back
     * from the Parcel as null.
     */
    private String memberCityId;
    private String notifyUrl;
    private String returnUrl;
    private String cancelUrl;
    private String postData;
    private String transactionId;

    public PayWebViewParams() {
    }

    /**
     * Reads the ten strings in the same order that writeToParcel writes them, url first and
     * transactionId last. Swapping two reads would put, for example, the title into url.
     */
    protected PayWebViewParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        paymentType = in.readString();
        orderSn = in.readString();
        memberCityId = in.readString();
        notifyUrl = in.readString();
        returnUrl = in.readString();
        cancelUrl = in.readString();
        postData = in.readString();
        transactionId = in.readString();
    }

    /**
     * Lets the platform rebuild instances from a Parcel; newArray only allocates an array of the
     * requested size filled with nulls.
     */
    public static final Parcelable.Creator<PayWebViewParams> CREATOR = new Parcelable.Creator<PayWebViewParams>() {
        @Override
        public PayWebViewParams createFromParcel(Parcel in) {
            return new PayWebViewParams(in);
        }

        @Override
        public PayWebViewParams[] newArray(int size) {
            return new PayWebViewParams[size];
        }
    };

    public String getCancelUrl() {
        return cancelUrl;
    }

    public String getMemberCityId() {
        return memberCityId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPostData() {
        return postData;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUrl() {
        return url;
    }


    /**
     * Refills this existing instance from a Parcel in the same field order as the Parcel
     * constructor, overwriting every field, including ones set earlier.
     */
    public void readFromParcel(Parcel in) {

        url = in.readString();
        title = in.readString();
        paymentType = in.readString();
        orderSn = in.readString();
        memberCityId = in.readString();
        notifyUrl = in.readString();
        returnUrl = in.readString();
        cancelUrl = in.readString();
        postData = in.readString();
        transactionId = in.readString();

    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public void setMemberCityId(String memberCityId) {
        this.memberCityId = memberCityId;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The write order of the ten strings is the order that the constructor and readFromParcel read
     * them in; null strings are written as null and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(paymentType);
        dest.writeString(orderSn);
        dest.writeString(memberCityId);
        dest.writeString(notifyUrl);
        dest.writeString(returnUrl);
        dest.writeString(cancelUrl);
        dest.writeString(postData);
        dest.writeString(transactionId);
    }

    /**
     * Copies every Builder field, so any field the caller never set on the Builder comes through
     * as null. The Builder stays usable afterwards, and a second build gives a separate instance
     * with the same values.
     */
    public PayWebViewParams(Builder builder) {
        url = builder.url;
        title = builder.title;
        paymentType = builder.paymentType;
        orderSn = builder.orderSn;
        memberCityId = builder.memberCityId;
        notifyUrl = builder.notifyUrl;
        returnUrl = builder.returnUrl;
        cancelUrl = builder.cancelUrl;
        postData = builder.postData;
        transactionId = builder.transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used fluently: new Builder(url, title).setOrderSn(sn).setPaymentType(type).build() produces
     * params holding those four values, with null for the other six.
     */
    public static class Builder {

        private String url;
        private String title;
        private String paymentType;
        private String orderSn;
        private String memberCityId;
        private String notifyUrl;
        private String returnUrl;
        private String cancelUrl;
        private String postData;
        private String transactionId;

        /**
         * url and title are required only by the signature; null is accepted and passed through
         * unchanged.
         */
        public Builder(String url, String title) {
            this.url = url;
            this.title = title;
        }

        public Builder setPaymentType(String paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public Builder setOrderSn(String orderSn) {
            this.orderSn = orderSn;
            return this;
        }


        public Builder setMemberCityId(String memberCityId) {
            this.memberCityId = memberCityId;
            return this;
        }

        public Builder setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
            return this;
        }

        public Builder setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
            return this;
        }

        public Builder setCancelUrl(String cancelUrl) {
            this.cancelUrl = cancelUrl;
            return this;
        }

        public Builder setPostData(String postData) {
            this.postData = postData;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public PayWebViewParams build() {
            return new PayWebViewParams(this);
        }
    }
}
