/*
 * Holds a symbol string and a list of tip rate options and carries them through a Parcel. The list
 * goes through TipRatesBean's own parcel code, and the two fields travel in the reverse of their
 * declared order, which both readers follow.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 骑士配送相关 ， 给骑士的小费
 */
public class TipsBean extends BaseParcelableBean {
    /**
     * 给骑士的小费 当前国家的
     */
    private String symbol;

    /**
     * "tip_rates":[],
     */
    private List<TipRatesBean> tipRates;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public List<TipRatesBean> getTipRates() {
        return tipRates;
    }

    public void setTipRates(List<TipRatesBean> tipRates) {
        this.tipRates = tipRates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before the symbol; a null list is written as a marker that
        // createTypedArrayList reads back as null, and each element is written by its own
        // writeToParcel.
        dest.writeTypedList(this.tipRates);
        dest.writeString(this.symbol);
    }

    public void readFromParcel(Parcel in) {
        this.tipRates = in.createTypedArrayList(TipRatesBean.CREATOR);
        this.symbol = in.readString();
    }

    public TipsBean() {
    }

    protected TipsBean(Parcel in) {
        this.tipRates = in.createTypedArrayList(TipRatesBean.CREATOR);
        this.symbol = in.readString();
    }

    public static final Parcelable.Creator<TipsBean> CREATOR = new Parcelable.Creator<TipsBean>() {
        @Override
        public TipsBean createFromParcel(Parcel source) {
            return new TipsBean(source);
        }

        @Override
        public TipsBean[] newArray(int size) {
            return new TipsBean[size];
        }
    };
}
