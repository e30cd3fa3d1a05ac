/*
 * Base view parameters for verification screens. They hold the verify type as an int and pass it
 * to subclasses, which add their own fields after it. readFromParcel refills an existing object,
 * while the Parcel constructor builds a new one. Both read only verifyType.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class BaseVerifyActivityViewParams extends BaseViewParams {

    /**
     * 验证方式
     */
    public int verifyType;

    public int getVerifyType () {
        return verifyType;
    }

    public void setVerifyType (int verifyType) {
        this.verifyType = verifyType;
    }

    public BaseVerifyActivityViewParams(int verifyType) {
        this.verifyType = verifyType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.verifyType);
    }

    /**
     * Subclasses call this first in their own readFromParcel, so verifyType is read before their
     * fields.
     */
    public void readFromParcel(Parcel source) {
        this.verifyType = source.readInt();
    }

    /**
     * No-arg form leaves verifyType at 0.
     */
    public BaseVerifyActivityViewParams() {
    }

    protected BaseVerifyActivityViewParams(Parcel in) {
        this.verifyType = in.readInt();
    }

    public static final Parcelable.Creator<BaseVerifyActivityViewParams> CREATOR = new Parcelable.Creator<BaseVerifyActivityViewParams>() {
        @Override
        public BaseVerifyActivityViewParams createFromParcel(Parcel source) {
            return new BaseVerifyActivityViewParams(source);
        }

        @Override
        public BaseVerifyActivityViewParams[] newArray(int size) {
            return new BaseVerifyActivityViewParams[size];
        }
    };
}
