/*
 * Wraps the single kycUrl string returned by a KYC request so it can pass between Android
 * components as a Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 获取KYC信息。
 */
public class KycUrlBean extends BaseDataBean {

    private String kycUrl;


    public String getKycUrl() {
        return kycUrl;
    }

    public void setKycUrl(String kycUrl) {
        this.kycUrl = kycUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseDataBean fields are written before kycUrl, and the Parcel constructor calls
        // super(in) first for the same reason, so the one string is read from the right place.
        super.writeToParcel(dest, flags);
        dest.writeString(this.kycUrl);
    }

    public KycUrlBean() {
    }

    protected KycUrlBean(Parcel in) {
        super(in);
        this.kycUrl = in.readString();
    }


    public static final Parcelable.Creator<KycUrlBean> CREATOR = new Parcelable.Creator<KycUrlBean>() {
        @Override
        public KycUrlBean createFromParcel(Parcel source) {
            return new KycUrlBean(source);
        }

        @Override
        public KycUrlBean[] newArray(int size) {
            return new KycUrlBean[size];
        }
    };
}
