/*
 * Parcelable holder for an order number, an HTML payload and a term URL, so the three strings can
 * travel in a Bundle or Intent between Android components. It implements Parcelable directly
 * rather than extending a base bean.
 */
package com.zalnonex.app.pandah4a.ui.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class KgPayBean implements Parcelable {

    private String orderSn;
    private String payHtml;
    private String termUrl;

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayHtml() {
        return payHtml;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayHtml(String payHtml) {
        this.payHtml = payHtml;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is orderSn, payHtml, termUrl, and the Parcel constructor reads in the
        // same order. Changing one side alone mixes up the values.
        dest.writeString(this.orderSn);
        dest.writeString(this.payHtml);
        dest.writeString(this.termUrl);
    }

    public KgPayBean() {
    }

    protected KgPayBean(Parcel in) {
        this.orderSn = in.readString();
        this.payHtml = in.readString();
        this.termUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single instances and arrays.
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
