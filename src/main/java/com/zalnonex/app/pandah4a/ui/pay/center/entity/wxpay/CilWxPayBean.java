/*
 * Holds one token number for a payment and moves it through a Parcel. writeToParcel writes tokenNo
 * alone, and both the Parcel constructor and readFromParcel read that one string back.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.wxpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * description 微信支付
 *
 */
public class CilWxPayBean extends BaseParcelableBean {
    public CilWxPayBean() {
    }

    protected CilWxPayBean(Parcel in) {
        tokenNo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tokenNo);
    }

    private String tokenNo;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    /**
     * Replaces tokenNo on an existing instance; a null written by writeToParcel reads back as
     * null.
     */
    public void readFromParcel(Parcel in) {
        tokenNo = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild the bean from a parcel.
     */
    public static final Parcelable.Creator<CilWxPayBean> CREATOR = new Parcelable.Creator<CilWxPayBean>() {
        @Override
        public CilWxPayBean createFromParcel(Parcel in) {
            return new CilWxPayBean(in);
        }

        @Override
        public CilWxPayBean[] newArray(int size) {
            return new CilWxPayBean[size];
        }
    };
}
