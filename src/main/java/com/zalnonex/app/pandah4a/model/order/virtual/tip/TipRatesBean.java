/*
 * Holds one ready-formatted tip option, a percentage text and a money text, and carries it between
 * Android components as a Parcelable. writeToParcel puts the two strings in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.model.order.virtual.tip;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class TipRatesBean extends BaseParcelableBean {


    /**
     * 拼接好的百分比
     */
    private String tipRate;

    /**
     * 拼接好的金额
     */
    private String tipRatePriceStr;


    public String getTipRate() {
        return tipRate;
    }

    public String getTipRatePriceStr() {
        return tipRatePriceStr;
    }

    public void setTipRate(String tipRate) {
        this.tipRate = tipRate;
    }

    public void setTipRatePriceStr(String tipRatePriceStr) {
        this.tipRatePriceStr = tipRatePriceStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in the same order as these two writes; swapping either
        // side would put the price text into tipRate.
        dest.writeString(this.tipRate);
        dest.writeString(this.tipRatePriceStr);
    }

    public TipRatesBean() {
    }

    protected TipRatesBean(Parcel in) {
        this.tipRate = in.readString();
        this.tipRatePriceStr = in.readString();
    }

    public static final Parcelable.Creator<TipRatesBean> CREATOR = new Parcelable.Creator<TipRatesBean>() {
        @Override
        public TipRatesBean createFromParcel(Parcel source) {
            return new TipRatesBean(source);
        }

        @Override
        public TipRatesBean[] newArray(int size) {
            return new TipRatesBean[size];
        }
    };
}
