/*
 * Holds one tip rate option with its display text and carries it through a Parcel. writeToParcel
 * writes tipRate and then tipRatePriceStr, and both the Parcel constructor and readFromParcel read
 * them back in that order. TipsBean rebuilds its list of these through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 骑士打赏比例 给骑士的小费
 */
public class TipRatesBean extends BaseParcelableBean {
    /**
     * 给骑士的小费 tip_rate
     */
    private String tipRate;

    /**
     * 给骑士的小费 计算之后的显示文案
     */
    private String tipRatePriceStr;

    public String getTipRate() {
        return tipRate;
    }

    public void setTipRate(String tipRate) {
        this.tipRate = tipRate;
    }

    public String getTipRatePriceStr() {
        return tipRatePriceStr;
    }

    public void setTipRatePriceStr(String tipRatePriceStr) {
        this.tipRatePriceStr = tipRatePriceStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without changing both readers would put each string into the
        // other field.
        dest.writeString(this.tipRate);
        dest.writeString(this.tipRatePriceStr);
    }

    public void readFromParcel(Parcel in) {
        this.tipRate = in.readString();
        this.tipRatePriceStr = in.readString();
    }

    public TipRatesBean() {
    }

    protected TipRatesBean(Parcel in) {
        this.tipRate = in.readString();
        this.tipRatePriceStr = in.readString();
    }

    /**
     * TipsBean passes this to createTypedArrayList so that each element is rebuilt through the
     * Parcel constructor.
     */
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
