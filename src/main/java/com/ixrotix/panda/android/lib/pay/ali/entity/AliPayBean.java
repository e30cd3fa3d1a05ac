/*
 * Holds the fields returned by an Alipay payment request: a plain string payload, a structured
 * AliPayDataBean payload and a version string. The object can be sent between Android components
 * through a Parcel; CREATOR rebuilds it with the protected Parcel constructor.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.ali.entity.wallet.AliPayDataBean;

/**
 * 请求支付宝支付，返回参数
 */
public class AliPayBean implements Parcelable {

    private String payData;
    private AliPayDataBean payDataV2;
    private String paymentVersion;

    public AliPayBean() {
    }

    public String getPayData() {
        return payData;
    }

    public AliPayDataBean getPayDataV2() {
        return payDataV2;
    }

    public String getPaymentVersion() {
        return paymentVersion;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    public void setPayDataV2(AliPayDataBean payDataV2) {
        this.payDataV2 = payDataV2;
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
        // The write order (string, parcelable, string) must match the read order in the Parcel
        // constructor, or the fields would be read into the wrong slots.
        dest.writeString(this.payData);
        dest.writeParcelable(this.payDataV2, flags);
        dest.writeString(this.paymentVersion);
    }

    protected AliPayBean(Parcel in) {
        this.payData = in.readString();
        // The AliPayDataBean class loader lets the nested parcelable be rebuilt, and a null
        // payDataV2 written here comes back as null.
        this.payDataV2 = in.readParcelable(AliPayDataBean.class.getClassLoader());
        this.paymentVersion = in.readString();
    }

    public static final Parcelable.Creator<AliPayBean> CREATOR = new Parcelable.Creator<AliPayBean>() {
        @Override
        public AliPayBean createFromParcel(Parcel source) {
            return new AliPayBean(source);
        }

        @Override
        public AliPayBean[] newArray(int size) {
            return new AliPayBean[size];
        }
    };
}
