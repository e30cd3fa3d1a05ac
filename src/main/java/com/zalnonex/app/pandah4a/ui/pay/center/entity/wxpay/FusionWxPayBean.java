/*
 * Wraps one WechatPayBean so it can be passed in a Parcel. writeToParcel writes it with
 * writeParcelable, and both the Parcel constructor and readFromParcel read it back with
 * WechatPayBean's class loader.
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
public class FusionWxPayBean extends BaseParcelableBean {
    public FusionWxPayBean() {
    }

    protected FusionWxPayBean(Parcel in) {
        // The class loader lets readParcelable find the class named in the parcel; a null written
        // by writeToParcel comes back as null.
        wechatAppPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
     * Android uses this static CREATOR to rebuild the bean from a parcel; newArray gives an array
     * of null slots.
     */
    public static final Parcelable.Creator<FusionWxPayBean> CREATOR = new Parcelable.Creator<FusionWxPayBean>() {
        @Override
        public FusionWxPayBean createFromParcel(Parcel in) {
            return new FusionWxPayBean(in);
        }

        @Override
        public FusionWxPayBean[] newArray(int size) {
            return new FusionWxPayBean[size];
        }
    };
}
