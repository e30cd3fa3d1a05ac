/*
 * Carries the Stripe payment parameters: publishable key, client secret, a WeChat app id, an int
 * environment and a merchant name. It is nested inside StripePayResultBean and
 * GooglePayActivityViewParams and crosses component boundaries as a Parcel. The parcel layout is
 * three strings, one int and one string, and the Parcel constructor reads them back by position.
 */
package com.ixrotix.panda.android.lib.pay.stripe.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StripePayBean implements Parcelable {

    /**
     * 公钥
     */
    private String publishableApiKey;
    /**
     * secret
     */
    private String clientSecret;

    /**
     * 微信appId
     */
    private int placeholderUnused;

    private String wechatAppId;

    /**
     * 环境
     */
    private int environment;

    /**
     * 商户名称
     */
    private String merchantName;

    public String getPublishableApiKey() {
        return publishableApiKey;
    }

    public void setPublishableApiKey(String publishableApiKey) {
        this.publishableApiKey = publishableApiKey;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public int getEnvironment() {
        return environment;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.publishableApiKey);
        dest.writeString(this.clientSecret);
        dest.writeString(this.wechatAppId);
        // The int sits between the third and fifth strings. Reading it with readString, or moving
        // it in only one of the two methods, would corrupt both environment and merchantName.
        dest.writeInt(this.environment);
        dest.writeString(this.merchantName);
    }

    public StripePayBean() {
    }

    /**
     * Each read matches the write above in type and position, and a field left null before writing
     * comes back null.
     */
    protected StripePayBean(Parcel in) {
        this.publishableApiKey = in.readString();
        this.clientSecret = in.readString();
        this.wechatAppId = in.readString();
        this.environment = in.readInt();
        this.merchantName = in.readString();
    }

    public static final Parcelable.Creator<StripePayBean> CREATOR = new Parcelable.Creator<StripePayBean>() {
        @Override
        public StripePayBean createFromParcel(Parcel source) {
            return new StripePayBean(source);
        }

        @Override
        public StripePayBean[] newArray(int size) {
            return new StripePayBean[size];
        }
    };
}
