/*
 * Wraps one WechatPayBean so it can travel through a Parcel as a nested parcelable. writeToParcel
 * and the Parcel constructor behind CREATOR each handle just that one value, so both must change
 * together if a field is added.
 */
package com.ixrotix.panda.android.lib.pay.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FusionPayBean implements Parcelable {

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

    public FusionPayBean() {
    }

    protected FusionPayBean(Parcel in) {
        // Uses WechatPayBean's class loader to find its CREATOR. A null written on the sending
        // side comes back as null.
        this.wechatAppPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
    }

    public static final Creator<FusionPayBean> CREATOR = new Creator<FusionPayBean>() {
        @Override
        public FusionPayBean createFromParcel(Parcel source) {
            return new FusionPayBean(source);
        }

        @Override
        public FusionPayBean[] newArray(int size) {
            return new FusionPayBean[size];
        }
    };
}
