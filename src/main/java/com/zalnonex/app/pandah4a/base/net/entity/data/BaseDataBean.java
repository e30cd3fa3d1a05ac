/*
 * Base for response payloads: it keeps its own copy of the wrapper's result code, error, reason
 * and server time, and answers IServerResult from those copies. The copies are filled from
 * outside, for example by RemoteBean.setValuesToData, and they travel through a Parcel after the
 * currency fields written by the superclass.
 */
package com.zalnonex.app.pandah4a.base.net.entity.data;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.base.net.observer.IServerResult;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

/**
 * 接口返回数据的基类，携带响应的结果码、错误信息和服务器时间
 *
 */
public abstract class BaseDataBean extends BaseCurrencyBean implements IServerResult {

    private int superResultCode;
    private String superError;
    private long superNowTime;
    @Deprecated
    private String superReason;

    @Override
    public boolean isLogicOk() {
        // Only a copied result code of exactly 1000 counts as success. A payload that was never
        // filled keeps the default 0, so it reads as a failure.
        return superResultCode == ServiceResultCode.SUCCESS;
    }

    @Override
    public String getErrorMsg() {
        return this.superError;
    }

    @Override
    public String getReasonMsg() {
        return this.superReason;
    }

    public int getSuperResultCode() {
        return superResultCode;
    }

    public void setSuperResultCode(int superResultCode) {
        this.superResultCode = superResultCode;
    }

    public String getSuperError() {
        return superError;
    }

    public void setSuperError(String superError) {
        this.superError = superError;
    }

    public long getSuperNowTime() {
        return superNowTime;
    }

    public void setSuperNowTime(long superNowTime) {
        this.superNowTime = superNowTime;
    }

    @Deprecated
    public String getSuperReason() {
        return superReason;
    }

    @Deprecated
    public void setSuperReason(String superReason) {
        this.superReason = superReason;
    }

    public BaseDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields are written first, then these four in a fixed order. The Parcel
        // constructor must read them back in the same sequence, or every later value shifts.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.superResultCode);
        dest.writeString(this.superError);
        dest.writeLong(this.superNowTime);
        dest.writeString(this.superReason);
    }

    /**
     * Mirrors writeToParcel: the superclass reads first, then int, string, long, string, so
     * subclasses must call this before reading their own fields.
     */
    protected BaseDataBean(Parcel in) {
        super(in);
        this.superResultCode = in.readInt();
        this.superError = in.readString();
        this.superNowTime = in.readLong();
        this.superReason = in.readString();
    }
}
