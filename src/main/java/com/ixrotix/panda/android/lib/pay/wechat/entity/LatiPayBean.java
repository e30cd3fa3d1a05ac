/*
 * Parcelable wrapper around a single WechatPayBean. The one write in writeToParcel is matched by
 * the one read in the Parcel constructor used by CREATOR, and the two must stay in step if fields
 * are added.
 */
package com.ixrotix.panda.android.lib.pay.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LatiPayBean implements Parcelable {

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

    public LatiPayBean() {
    }

    protected LatiPayBean(Parcel in) {
        // WechatPayBean's class loader resolves the nested CREATOR. A bean left null before
        // writing reads back as null.
        this.wechatAppPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
    }

    public static final Creator<LatiPayBean> CREATOR = new Creator<LatiPayBean>() {
        @Override
        public LatiPayBean createFromParcel(Parcel source) {
            return new LatiPayBean(source);
        }

        @Override
        public LatiPayBean[] newArray(int size) {
            return new LatiPayBean[size];
        }
    };
}
