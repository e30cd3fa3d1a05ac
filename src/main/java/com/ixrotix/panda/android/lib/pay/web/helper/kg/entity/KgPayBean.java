/*
 * Holds four strings for one web payment step and carries them between Android components as a
 * Parcelable: the checkout page content, the result-notification address, the page to open after
 * success, and the trade-query address. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR is how the framework rebuilds an instance.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.kg.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class KgPayBean implements Parcelable {
    /**
     * 收银台链接
     */
    private String paymentHtml;
    /**
     * 支付结果通知的地址
     */
    private String termUrl;
    /**
     * 支付成功跳转页面
     */
    private String redirectUrl;
    /**
     * 交易查询
     */
    private String tradeQueryUrl;

    public String getPaymentHtml() {
        return paymentHtml;
    }

    public void setPaymentHtml(String paymentHtml) {
        this.paymentHtml = paymentHtml;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getTradeQueryUrl() {
        return tradeQueryUrl;
    }

    public void setTradeQueryUrl(String tradeQueryUrl) {
        this.tradeQueryUrl = tradeQueryUrl;
    }

    /**
     * Returns 0 because only strings are written, so the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is paymentHtml, termUrl, redirectUrl, tradeQueryUrl; a null field is written as a
     * null string and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentHtml);
        dest.writeString(this.termUrl);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.tradeQueryUrl);
    }

    public KgPayBean() {
    }

    /**
     * Reads in exactly the writing order; adding or moving a field on only one side would shift
     * every later value into the wrong field.
     */
    protected KgPayBean(Parcel in) {
        this.paymentHtml = in.readString();
        this.termUrl = in.readString();
        this.redirectUrl = in.readString();
        this.tradeQueryUrl = in.readString();
    }

    /**
     * Android finds this public static field by its name when unparcelling, and it builds
     * instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<KgPayBean> CREATOR = new Parcelable.Creator<KgPayBean>() {
        @Override
        public KgPayBean createFromParcel(Parcel source) {
            return new KgPayBean(source);
        }

        @Override
        public KgPayBean[] newArray(int size) {
            return new KgPayBean[size];
        }
    };
}
