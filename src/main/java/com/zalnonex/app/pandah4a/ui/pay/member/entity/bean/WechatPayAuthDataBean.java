/*
 * Holds the session id used to request pay authorization and makes it Parcelable, so it can be
 * passed in Bundles or Intents. writeToParcel writes the id, and the protected Parcel constructor
 * reads it back. CREATOR is the factory Android uses to rebuild instances from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 微信支付授权获取参数
 */
public class WechatPayAuthDataBean extends BaseParcelableBean {

    private String sessionId;

    public WechatPayAuthDataBean() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read fields in exactly this order, so any new field has to
        // be added in the same position in both places.
        dest.writeString(this.sessionId);
    }

    protected WechatPayAuthDataBean(Parcel in) {
        this.sessionId = in.readString();
    }

    public static final Parcelable.Creator<WechatPayAuthDataBean> CREATOR = new Parcelable.Creator<WechatPayAuthDataBean>() {
        @Override
        public WechatPayAuthDataBean createFromParcel(Parcel source) {
            return new WechatPayAuthDataBean(source);
        }

        @Override
        public WechatPayAuthDataBean[] newArray(int size) {
            return new WechatPayAuthDataBean[size];
        }
    };
}
