/*
 * Carries a redirect URL and a success URL for a web payment page as a Parcelable. writeToParcel,
 * readFromParcel and the Parcel constructor all use the order redirectUrl then termUrl, and all
 * three must stay aligned.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.nice.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NicePayBean implements Parcelable {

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
     * Returns 0 since only strings are written.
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
     * Refills an existing instance rather than building a new one, so the Parcel must already be
     * positioned at this bean's data.
     */
    public void readFromParcel(Parcel source) {
        this.redirectUrl = source.readString();
        this.termUrl = source.readString();
    }

    public NicePayBean() {
    }

    /**
     * Used by CREATOR; it reads in the same order as readFromParcel and writeToParcel.
     */
    protected NicePayBean(Parcel in) {
        this.redirectUrl = in.readString();
        this.termUrl = in.readString();
    }

    public static final Parcelable.Creator<NicePayBean> CREATOR = new Parcelable.Creator<NicePayBean>() {
        @Override
        public NicePayBean createFromParcel(Parcel source) {
            return new NicePayBean(source);
        }

        @Override
        public NicePayBean[] newArray(int size) {
            return new NicePayBean[size];
        }
    };
}
