/*
 * Base for older response beans that read their status straight from the wrapper fields,
 * resultCode, error and reason, instead of from a copied payload. It also defines a fixed Parcel
 * layout of int, long, string, string that subclasses extend by appending their own fields.
 */
package com.zalnonex.app.pandah4a.base.net.entity.remote.old;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.BaseRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.IServerResult;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

/**
 * 旧版接口是网络请求响应的 Bean
 *
 */
public abstract class OldRemoteBean extends BaseRemoteBean implements IServerResult, Parcelable {

    @Override
    public boolean isLogicOk() {
        // Success is only a resultCode of exactly 1000, the same test BaseDataBean uses on its
        // copied code.
        return resultCode == ServiceResultCode.SUCCESS;
    }

    @Override
    public String getErrorMsg() {
        return this.error;
    }

    @Override
    public String getReasonMsg() {
        return this.reason;
    }

    public OldRemoteBean() {
    }

    /**
     * The read order must match writeToParcel exactly: resultCode, nowTime, reason, then error.
     * Swapping reason and error would silently exchange the two strings.
     */
    protected OldRemoteBean(Parcel in) {
        this.resultCode = in.readInt();
        this.nowTime = in.readLong();
        this.reason = in.readString();
        this.error = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        dest.writeLong(this.nowTime);
        dest.writeString(this.reason);
        dest.writeString(this.error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a Parcel using the same field order as the constructor, so
     * subclasses that override it call super first.
     */
    public void readFromParcel(Parcel source) {
        this.resultCode = source.readInt();
        this.nowTime = source.readLong();
        this.reason = source.readString();
        this.error = source.readString();
    }
}
