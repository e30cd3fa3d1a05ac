/*
 * Holds a transaction number plus redirect and success URLs for a web payment and passes them
 * between components as a Parcelable. The fields are written and read in the order transactionNo,
 * redirectUrl, termUrl, and both sides must change together.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.poli.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicPayData implements Parcelable {
    private String transactionNo;
    /**
     * 通过HTTP POST 方式提交一个表单，表单包含页面的详细信息
     */
    private String redirectUrl;
    /**
     * 成功支付跳转url
     */
    private String termUrl;

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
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


    /**
     * Returns 0; only strings are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Three strings go out in a fixed order; a null value is written as null and comes back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionNo);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.termUrl);
    }

    public DynamicPayData() {
    }

    /**
     * Reads the three strings in writing order; e.g. if transactionNo were dropped from
     * writeToParcel only, the redirect URL would land in transactionNo.
     */
    protected DynamicPayData(Parcel in) {
        this.transactionNo = in.readString();
        this.redirectUrl = in.readString();
        this.termUrl = in.readString();
    }

    /**
     * Android looks up this field by name to recreate instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<DynamicPayData> CREATOR = new Parcelable.Creator<DynamicPayData>() {
        @Override
        public DynamicPayData createFromParcel(Parcel source) {
            return new DynamicPayData(source);
        }

        @Override
        public DynamicPayData[] newArray(int size) {
            return new DynamicPayData[size];
        }
    };
}
