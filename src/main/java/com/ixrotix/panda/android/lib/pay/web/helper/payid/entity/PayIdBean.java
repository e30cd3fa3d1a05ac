/*
 * Carries a redirect URL and a success URL for a web payment step between components as a
 * Parcelable. The order redirectUrl then termUrl is shared by writeToParcel, readFromParcel and
 * the Parcel constructor, so a new field must be added to all three in the same place.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.payid.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayIdBean implements Parcelable {

    /**
     * 通过HTTP POST 方式提交一个表单，表单包含页面的详细信息
     */
    private String redirectUrl;
    /**
     * 成功支付跳转url
     */
    private String termUrl;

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
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.redirectUrl);
        dest.writeString(this.termUrl);
    }

    /**
     * Overwrites both fields of this instance from the Parcel's current position.
     */
    public void readFromParcel(Parcel source) {
        this.redirectUrl = source.readString();
        this.termUrl = source.readString();
    }

    public PayIdBean() {
    }

    /**
     * Builds a new instance for CREATOR, reading the two strings in the writing order.
     */
    protected PayIdBean(Parcel in) {
        this.redirectUrl = in.readString();
        this.termUrl = in.readString();
    }

    public static final Parcelable.Creator<PayIdBean> CREATOR = new Parcelable.Creator<PayIdBean>() {
        @Override
        public PayIdBean createFromParcel(Parcel source) {
            return new PayIdBean(source);
        }

        @Override
        public PayIdBean[] newArray(int size) {
            return new PayIdBean[size];
        }
    };
}
