/*
 * Carries the URL of the dialog's background image into SpellLuckDialogFragment. An instance is
 * built directly with the URL or rebuilt from a Parcel through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 电子红包/拼手气 页面所需参数
 */
public class SpellLuckViewParams extends BaseViewParams {

    private String bgUrl;

    public SpellLuckViewParams() {
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public SpellLuckViewParams(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    /**
     * Replaces bgUrl with the next string read from the Parcel.
     */
    public void readFromParcel(Parcel source) {
        this.bgUrl = source.readString();
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.bgUrl);
    }

    protected SpellLuckViewParams(Parcel in) {
        this.bgUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the class from a Parcel; it passes the
     * Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<SpellLuckViewParams> CREATOR = new Parcelable.Creator<SpellLuckViewParams>() {
        @Override
        public SpellLuckViewParams createFromParcel(Parcel source) {
            return new SpellLuckViewParams(source);
        }

        @Override
        public SpellLuckViewParams[] newArray(int size) {
            return new SpellLuckViewParams[size];
        }
    };
}
