/*
 * Carries the data for one hosted web payment: a trade number, a session ID and four URLs, namely
 * the payment page to load and the callback, cancel and declined endpoints. It crosses component
 * boundaries as a Parcelable, and the six strings are written and read in a fixed order that both
 * sides must share.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.windcave.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WindCavePayBean implements Parcelable {
    private String tradeNo;
    private String sessionId;
    /**
     * 重定向URL
     * 到主机支付接口页面的链接
     */
    private String redirectUrl;
    /**
     * 支付结果返回的回调接口
     */
    private String termUrl;
    /**
     * 取消交易
     */
    private String cancelUrl;
    /**
     * 交易被拒绝
     */
    private String declinedUrl;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public String getDeclinedUrl() {
        return declinedUrl;
    }

    public void setDeclinedUrl(String declinedUrl) {
        this.declinedUrl = declinedUrl;
    }

    /**
     * Returns 0, since the parcel holds only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is tradeNo, sessionId, redirectUrl, termUrl, cancelUrl, declinedUrl; null fields
     * come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeNo);
        dest.writeString(this.sessionId);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.termUrl);
        dest.writeString(this.cancelUrl);
        dest.writeString(this.declinedUrl);
    }

    public WindCavePayBean() {
    }

    /**
     * Reads all six strings in writing order; e.g. removing sessionId on only one side would put
     * the redirect URL into sessionId and shift every later field by one.
     */
    protected WindCavePayBean(Parcel in) {
        this.tradeNo = in.readString();
        this.sessionId = in.readString();
        this.redirectUrl = in.readString();
        this.termUrl = in.readString();
        this.cancelUrl = in.readString();
        this.declinedUrl = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances, and it delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<WindCavePayBean> CREATOR = new Parcelable.Creator<WindCavePayBean>() {
        @Override
        public WindCavePayBean createFromParcel(Parcel source) {
            return new WindCavePayBean(source);
        }

        @Override
        public WindCavePayBean[] newArray(int size) {
            return new WindCavePayBean[size];
        }
    };
}
