/*
 * Carries one flag, whether the input dialog takes numbers, through a Parcel to the dialog.
 */
package com.zalnonex.app.pandah4a.ui.dialog.input.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CanInputViewParams extends BaseViewParams {

    private boolean isInputNumber;

    public CanInputViewParams(boolean isInputNumber) {
        this.isInputNumber = isInputNumber;
    }

    public boolean isInputNumber() {
        return isInputNumber;
    }

    public void setIsInputNumber(boolean isInputNumber) {
        this.isInputNumber = isInputNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isInputNumber ? (byte) 1 : (byte) 0);
    }

    /**
     * Without an argument the flag keeps Java's default of false, so the dialog asks for text.
     */
    public CanInputViewParams() {
    }

    protected CanInputViewParams(Parcel in) {
        // Any non-zero byte reads back as true.
        this.isInputNumber = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds params from a Parcel through the protected Parcel constructor.
     */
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
