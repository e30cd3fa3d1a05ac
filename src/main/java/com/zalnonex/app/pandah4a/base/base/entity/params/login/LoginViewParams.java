/*
 * Login or registration page parameters that carry two int flags through a Parcel, on top of
 * whatever the interceptor params base writes. Setters return this so the flags can be set in one
 * chained call.
 */
package com.zalnonex.app.pandah4a.base.base.entity.params.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.arouter.interceptor.entity.BaseInterceptorViewParams;

/**
 * 登录/注册页面的入参
 **/
public class LoginViewParams extends BaseInterceptorViewParams {
    /**
     * 是否不需要手气红包弹窗
     */
    private int noNeedLuckyRedPacket;
    /**
     * 登录渠道
     */
    private int loginChannel;

    public int getNoNeedLuckyRedPacket() {
        return noNeedLuckyRedPacket;
    }

    public LoginViewParams setNoNeedLuckyRedPacket(int noNeedLuckyRedPacket) {
        this.noNeedLuckyRedPacket = noNeedLuckyRedPacket;
        return this;
    }

    public int getLoginChannel() {
        return loginChannel;
    }

    public LoginViewParams setLoginChannel(int loginChannel) {
        this.loginChannel = loginChannel;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LoginViewParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; the constructor below reads them back through super(in) in the
        // same position before these two ints.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.noNeedLuckyRedPacket);
        dest.writeInt(this.loginChannel);
    }

    /**
     * Read order must mirror writeToParcel exactly: base data, then noNeedLuckyRedPacket, then
     * loginChannel. Swapping the two reads would silently exchange their values.
     */
    protected LoginViewParams(Parcel in) {
        super(in);
        this.noNeedLuckyRedPacket = in.readInt();
        this.loginChannel = in.readInt();
    }

    public static final Parcelable.Creator<LoginViewParams> CREATOR = new Parcelable.Creator<LoginViewParams>() {
        @Override
        public LoginViewParams createFromParcel(Parcel source) {
            return new LoginViewParams(source);
        }

        @Override
        public LoginViewParams[] newArray(int size) {
            return new LoginViewParams[size];
        }
    };
}
