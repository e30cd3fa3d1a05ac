/*
 * Carries one background image URL as view parameters and makes them a Parcelable so they can be
 * handed to a view. writeToParcel writes the superclass data and then the URL. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SpellLuckViewParams extends BaseViewParams {

    private String bgUrl;

    public SpellLuckViewParams(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.bgUrl);
    }

    /**
     * Leaves bgUrl null until setBgUrl is called.
     */
    public SpellLuckViewParams() {
    }

    public void readFromParcel(Parcel source) {
        this.bgUrl = source.readString();
    }

    protected SpellLuckViewParams(Parcel in) {
        this.bgUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. newArray
     * returns an array of the given size with every slot null.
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
