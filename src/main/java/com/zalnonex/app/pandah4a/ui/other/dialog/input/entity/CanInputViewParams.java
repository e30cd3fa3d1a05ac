/*
 * Parcelable view params holding one flag that tells an input dialog whether the input is numeric.
 * The flag is set through the constructor or the setter, written to the parcel as a single byte,
 * and restored by CREATOR through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog.input.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 *@Desc 可输入传参
 *
 */
public class CanInputViewParams extends BaseViewParams {
    /**
     * 是否是数字输入
     */
    private boolean isInputNumber;

    public CanInputViewParams(boolean isInputNumber) {
        this.isInputNumber = isInputNumber;
    }

    public boolean isInputNumber() {
        return isInputNumber;
    }

    public void setIsInputNumber(boolean inputNumber) {
        isInputNumber = inputNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isInputNumber ? (byte) 1 : (byte) 0);
    }

    /**
     * No-arg form leaves isInputNumber false, which is Java's default for a boolean field.
     */
    public CanInputViewParams() {
    }

    protected CanInputViewParams(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.isInputNumber = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CanInputViewParams> CREATOR = new Parcelable.Creator<CanInputViewParams>() {
        @Override
        public CanInputViewParams createFromParcel(Parcel source) {
            return new CanInputViewParams(source);
        }

        @Override
        public CanInputViewParams[] newArray(int size) {
            return new CanInputViewParams[size];
        }
    };
}
