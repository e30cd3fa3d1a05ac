/*
 * Carries a payment URL, a return URL and a nested WechatPayBean across a Parcel. writeToParcel
 * writes the two strings and then the bean, and the Parcel constructor used by CREATOR reads them
 * in the same order. Both URLs are strings, so swapping two lines on one side only would not fail
 * but would put each URL in the other's field.
 */
package com.ixrotix.panda.android.lib.pay.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FomoPayBean implements Parcelable {

    private String paymentUrl;
    private String returnUrl;
    private WechatPayBean wechatAppReq;

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public WechatPayBean getWechatAppReq() {
        return wechatAppReq;
    }

    public void setWechatAppReq(WechatPayBean wechatAppReq) {
        this.wechatAppReq = wechatAppReq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentUrl);
        dest.writeString(this.returnUrl);
        dest.writeParcelable(this.wechatAppReq, flags);
    }

    public FomoPayBean() {
    }

    protected FomoPayBean(Parcel in) {
        this.paymentUrl = in.readString();
        this.returnUrl = in.readString();
        // The bean is read last, after both strings. WechatPayBean's class loader lets the Parcel
        // locate its CREATOR, and a null written earlier comes back as null.
        this.wechatAppReq = in.readParcelable(WechatPayBean.class.getClassLoader());
    }

    public static final Creator<FomoPayBean> CREATOR = new Creator<FomoPayBean>() {
        @Override
        public FomoPayBean createFromParcel(Parcel source) {
            return new FomoPayBean(source);
        }

        @Override
        public FomoPayBean[] newArray(int size) {
            return new FomoPayBean[size];
        }
    };
}
