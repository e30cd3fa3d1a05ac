/*
 * Carries the title and body of the tobacco and alcohol check tip to the dialog that shows them,
 * as Parcelable params. writeToParcel writes the title and then the body after the base part. The
 * Parcel constructor, reached via CREATOR, reads them in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 烟酒校验提示.
 *
 */
public class TobaccoAlcoholCheckTipViewParams extends BaseViewParams {

    /**
     * 提示标题.
     */
    private String tipTitle;
    /**
     * 提示内容.
     */
    private String tipValue;

    /**
     * Both strings are kept as passed. The no-arg constructor leaves them null.
     */
    public TobaccoAlcoholCheckTipViewParams(String tipTitle, String tipValue) {
        this.tipTitle = tipTitle;
        this.tipValue = tipValue;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public String getTipValue() {
        return tipValue;
    }

    public void setTipValue(String tipValue) {
        this.tipValue = tipValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.tipTitle);
        // The body follows the title. The Parcel constructor must keep this order, or the dialog
        // would show the two swapped.
        dest.writeString(this.tipValue);
    }

    public TobaccoAlcoholCheckTipViewParams() {
    }

    protected TobaccoAlcoholCheckTipViewParams(Parcel in) {
        // The title is read first to match writeToParcel.
        this.tipTitle = in.readString();
        this.tipValue = in.readString();
    }

    /**
     * Android finds this static CREATOR to rebuild the params. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<TobaccoAlcoholCheckTipViewParams> CREATOR = new Parcelable.Creator<TobaccoAlcoholCheckTipViewParams>() {
        @Override
        public TobaccoAlcoholCheckTipViewParams createFromParcel(Parcel source) {
            return new TobaccoAlcoholCheckTipViewParams(source);
        }

        @Override
        public TobaccoAlcoholCheckTipViewParams[] newArray(int size) {
            return new TobaccoAlcoholCheckTipViewParams[size];
        }
    };
}
