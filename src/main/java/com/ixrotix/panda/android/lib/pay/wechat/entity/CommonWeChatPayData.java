/*
 * Parcelable holder for a single WechatPayBean, written and read as one nested parcelable. The
 * Parcel constructor used by CREATOR reads exactly what writeToParcel writes, so any added field
 * must go at the same position in both.
 */
package com.ixrotix.panda.android.lib.pay.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonWeChatPayData implements Parcelable {

    private WechatPayBean wechatSdkAppData;

    public WechatPayBean getWechatSdkAppData() {
        return wechatSdkAppData;
    }

    public void setWechatSdkAppData(WechatPayBean wechatSdkAppData) {
        this.wechatSdkAppData = wechatSdkAppData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.wechatSdkAppData, flags);
    }

    public CommonWeChatPayData() {
    }

    protected CommonWeChatPayData(Parcel in) {
        // A null bean written by writeParcelable reads back as null here, so callers of the getter
        // must allow for null.
        this.wechatSdkAppData = in.readParcelable(WechatPayBean.class.getClassLoader());
    }

    public static final Creator<CommonWeChatPayData> CREATOR = new Creator<CommonWeChatPayData>() {
        @Override
        public CommonWeChatPayData createFromParcel(Parcel source) {
            return new CommonWeChatPayData(source);
        }

        @Override
        public CommonWeChatPayData[] newArray(int size) {
            return new CommonWeChatPayData[size];
        }
    };
}
