/*
 * Carries one tip text string to the theme-activity finished dialog and parcels it. writeToParcel
 * lets the base class write first and then appends tipValue. The Parcel constructor, reached
 * through CREATOR, reads the string back.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ThemeActivityFinishViewParams extends BaseViewParams {

    /**
     * 当前的tips文案
     */
    private String tipValue;

    public String getTipValue() {
        return tipValue;
    }

    public void setTipValue(String tipValue) {
        this.tipValue = tipValue;
    }

    /**
     * Lets callers build the params with the tip text in one step; a null value is stored as
     * given.
     */
    public ThemeActivityFinishViewParams(String tipValue) {
        this.tipValue = tipValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.tipValue);
    }

    public ThemeActivityFinishViewParams() {
    }

    protected ThemeActivityFinishViewParams(Parcel in) {
        this.tipValue = in.readString();
    }

    /**
     * Android finds this field by name when it rebuilds the params from a Parcel.
     */
    public static final Parcelable.Creator<ThemeActivityFinishViewParams> CREATOR = new Parcelable.Creator<ThemeActivityFinishViewParams>() {
        @Override
        public ThemeActivityFinishViewParams createFromParcel(Parcel source) {
            return new ThemeActivityFinishViewParams(source);
        }

        @Override
        public ThemeActivityFinishViewParams[] newArray(int size) {
            return new ThemeActivityFinishViewParams[size];
        }
    };
}
