/*
 * Holds the error message for the age-check error tip dialog and moves it between screens through
 * a Parcel. writeToParcel writes the single string and the Parcel constructor reads it back.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 登龄校验错误信息弹窗
 *
 */
public class CheckErrorTipViewParams extends BaseViewParams {


    /**
     * 错误的提示信息
     */
    private String errorTip;

    /**
     * The message is stored as given, with no null or empty check.
     */
    public CheckErrorTipViewParams(String errorTip) {
        this.errorTip = errorTip;
    }

    public String getErrorTip() {
        return errorTip;
    }

    public void setErrorTip(String errorTip) {
        this.errorTip = errorTip;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null tip is written as a null string and comes back as null after the round trip.
        dest.writeString(this.errorTip);
    }

    public CheckErrorTipViewParams() {
    }

    protected CheckErrorTipViewParams(Parcel in) {
        // The only field, so the read order is just this one string.
        this.errorTip = in.readString();

    }

    public static final Parcelable.Creator<CheckErrorTipViewParams> CREATOR = new Parcelable.Creator<CheckErrorTipViewParams>() {
        @Override
        public CheckErrorTipViewParams createFromParcel(Parcel source) {
            return new CheckErrorTipViewParams(source);
        }

        @Override
        public CheckErrorTipViewParams[] newArray(int size) {
            return new CheckErrorTipViewParams[size];
        }
    };
}
