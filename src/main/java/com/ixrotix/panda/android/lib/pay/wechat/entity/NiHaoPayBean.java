/*
 * Parcelable wrapper around a single WechatPayBean. writeToParcel writes it as a nested
 * parcelable, and the Parcel constructor used by CREATOR reads it back, so the two must change
 * together.
 */
package com.ixrotix.panda.android.lib.pay.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NiHaoPayBean implements Parcelable {

    private WechatPayBean wechatAppPayData;

    public WechatPayBean getWechatAppPayData() {
        return wechatAppPayData;
    }

    public void setWechatAppPayData(WechatPayBean wechatAppPayData) {
        this.wechatAppPayData = wechatAppPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.wechatAppPayData, flags);
    }

    public NiHaoPayBean() {
    }

    protected NiHaoPayBean(Parcel in) {
        // WechatPayBean's class loader resolves the nested CREATOR. A null written by the sender
        // is returned here as null.
        this.wechatAppPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
    }

    public static final Creator<NiHaoPayBean> CREATOR = new Creator<NiHaoPayBean>() {
        @Override
        public NiHaoPayBean createFromParcel(Parcel source) {
            return new NiHaoPayBean(source);
        }

        @Override
        public NiHaoPayBean[] newArray(int size) {
            return new NiHaoPayBean[size];
        }
    };

}
