/*
 * Passes one boolean between screens as a Parcelable, on top of BaseViewParams. The boolean
 * travels as a single byte: writeToParcel writes 1 for true and 0 for false, and both readers
 * treat any non-zero byte as true.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pay.setting.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CyleRoViewParams extends BaseViewParams {
    private boolean isSetPassword;

    public CyleRoViewParams(boolean isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    public void readFromParcel(Parcel in) {
        this.isSetPassword = in.readByte() != 0;
    }

    public void setSetPassword(boolean setPassword) {
        isSetPassword = setPassword;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel is given a byte here rather than a boolean, so readers must read one byte back.
        dest.writeByte(this.isSetPassword ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves isSetPassword false until the setter or the boolean constructor sets it.
     */
    public CyleRoViewParams() {
    }

    protected CyleRoViewParams(Parcel in) {
        // A byte of 2 would also read as true here, since only 0 maps to false.
        this.isSetPassword = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CyleRoViewParams> CREATOR = new Parcelable.Creator<CyleRoViewParams>() {
        @Override
        public CyleRoViewParams createFromParcel(Parcel source) {
            return new CyleRoViewParams(source);
        }

        @Override
        public CyleRoViewParams[] newArray(int size) {
            return new CyleRoViewParams[size];
        }
    };
}
