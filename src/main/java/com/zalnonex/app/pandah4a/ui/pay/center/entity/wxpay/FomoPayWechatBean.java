/*
 * Holds a payment URL, a return URL and a nested WechatPayBean, and implements Parcelable directly
 * instead of extending BaseParcelableBean. writeToParcel writes the two strings and then the
 * nested bean. The Parcel constructor and readFromParcel read them in that same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.wxpay;

import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatPayBean;
import android.os.Parcel;
import android.os.Parcelable;

public class FomoPayWechatBean implements Parcelable {

    private String paymentUrl;
    private String returnUrl;
    private WechatPayBean wechatAppReq;

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public WechatPayBean getWechatAppReq() {
        return wechatAppReq;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setWechatAppReq(WechatPayBean wechatAppReq) {
        this.wechatAppReq = wechatAppReq;
    }


    public FomoPayWechatBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentUrl);
        dest.writeString(this.returnUrl);
        // writeParcelable records the nested object's class name before its data. If wechatAppReq
        // is null, it writes a null marker instead, so the reader gets null back.
        dest.writeParcelable(this.wechatAppReq, flags);
    }

    public void readFromParcel(Parcel source) {
        this.paymentUrl = source.readString();
        this.returnUrl = source.readString();
        // The class loader of WechatPayBean is passed so the stored class name can be resolved
        // when the nested object is rebuilt.
        this.wechatAppReq = source.readParcelable(WechatPayBean.class.getClassLoader());
    }

    protected FomoPayWechatBean(Parcel in) {
        this.paymentUrl = in.readString();
        this.returnUrl = in.readString();
        this.wechatAppReq = in.readParcelable(WechatPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FomoPayWechatBean> CREATOR = new Parcelable.Creator<FomoPayWechatBean>() {
        @Override
        public FomoPayWechatBean createFromParcel(Parcel source) {
            return new FomoPayWechatBean(source);
        }

        @Override
        public FomoPayWechatBean[] newArray(int size) {
            return new FomoPayWechatBean[size];
        }
    };
}
