/*
 * Passes an int password status between screens as a Parcelable, on top of BaseViewParams.
 * writeToParcel appends the int after the base class data. The Parcel constructor and
 * readFromParcel read it back as one int. CREATOR rebuilds instances through the protected
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pwd.setting.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SettingBalancePwdViewParams extends BaseViewParams {
    private int passwordStatus;

    /**
     * The only public constructor, so callers must always supply a status. Unlike the other params
     * classes here, there is no no-argument form.
     */
    public SettingBalancePwdViewParams(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public int getPasswordStatus() {
        return passwordStatus;
    }

    /**
     * Reads exactly one int, matching the single writeInt in writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.passwordStatus = in.readInt();
    }

    public void setPasswordStatus(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data is written before passwordStatus.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.passwordStatus);
    }

    protected SettingBalancePwdViewParams(Parcel in) {
        this.passwordStatus = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray returns an array of nulls; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SettingBalancePwdViewParams> CREATOR = new Parcelable.Creator<SettingBalancePwdViewParams>() {
        @Override
        public SettingBalancePwdViewParams createFromParcel(Parcel source) {
            return new SettingBalancePwdViewParams(source);
        }

        @Override
        public SettingBalancePwdViewParams[] newArray(int size) {
            return new SettingBalancePwdViewParams[size];
        }
    };
}
