/*
 * Carries two nested payment beans, a WechatPayBean and an AliPayBean, through a Parcel.
 * writeToParcel writes the WechatPayBean first and the AliPayBean second. The Parcel constructor
 * and readFromParcel read them in that order, each with its own class's class loader. Either field
 * may be null, since writeParcelable writes a null marker that reads back as null.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.wxpay;

import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatPayBean;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.AliPayBean;

public class LatiPayBean extends BaseParcelableBean {
    private WechatPayBean wechatAppPayData;
    private AliPayBean aliAppPayData;

    public LatiPayBean() {
    }

    public AliPayBean getAliAppPayData() {
        return aliAppPayData;
    }

    public WechatPayBean getWechatAppPayData() {
        return wechatAppPayData;
    }

    public void setAliAppPayData(AliPayBean aliAppPayData) {
        this.aliAppPayData = aliAppPayData;
    }

    public void setWechatAppPayData(WechatPayBean wechatAppPayData) {
        this.wechatAppPayData = wechatAppPayData;
    }

    /**
     * Overwrites both fields of an existing instance in the same order as the constructor.
     */
    public void readFromParcel(Parcel in) {
        wechatAppPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
        aliAppPayData = in.readParcelable(AliPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LatiPayBean> CREATOR = new Parcelable.Creator<LatiPayBean>() {
        @Override
        public LatiPayBean createFromParcel(Parcel in) {
            return new LatiPayBean(in);
        }

        @Override
        public LatiPayBean[] newArray(int size) {
            return new LatiPayBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two lines without also swapping the reads would break the match with the
        // reads, which expect the WechatPayBean first.
        dest.writeParcelable(wechatAppPayData, flags);
        dest.writeParcelable(aliAppPayData, flags);
    }

    protected LatiPayBean(Parcel in) {
        wechatAppPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
        aliAppPayData = in.readParcelable(AliPayBean.class.getClassLoader());
    }
}
