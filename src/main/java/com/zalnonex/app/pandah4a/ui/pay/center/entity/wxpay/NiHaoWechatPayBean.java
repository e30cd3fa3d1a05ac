/*
 * Wraps a single WechatPayBean for transfer in a Parcel. The nested bean is written with
 * writeParcelable. The Parcel constructor and readFromParcel read it back, both using
 * WechatPayBean's class loader so the stored class can be loaded.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.wxpay;

import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatPayBean;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * description 微信支付
 *
 */
public class NiHaoWechatPayBean extends BaseParcelableBean {
    public NiHaoWechatPayBean() {
    }

    protected NiHaoWechatPayBean(Parcel in) {
        wechatAppPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null wechatAppPayData is written as a null marker and reads back as null.
        dest.writeParcelable(wechatAppPayData, flags);
    }

    private WechatPayBean wechatAppPayData;

    public WechatPayBean getWechatAppPayData() {
        return wechatAppPayData;
    }

    public void setWechatAppPayData(WechatPayBean wechatAppPayData) {
        this.wechatAppPayData = wechatAppPayData;
    }

    public void readFromParcel(Parcel in) {
        wechatAppPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
    }

    /**
     * Android needs this static CREATOR to rebuild the bean; newArray gives an array of null
     * slots.
     */
    public static final Parcelable.Creator<NiHaoWechatPayBean> CREATOR = new Parcelable.Creator<NiHaoWechatPayBean>() {
        @Override
        public NiHaoWechatPayBean createFromParcel(Parcel in) {
            return new NiHaoWechatPayBean(in);
        }

        @Override
        public NiHaoWechatPayBean[] newArray(int size) {
            return new NiHaoWechatPayBean[size];
        }
    };
}
