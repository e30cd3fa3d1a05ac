/*
 * Groups a list of OrderTipRates with one currency symbol string and parcels them as a unit. The
 * list is written first with writeTypedList, which flattens each rate through its own
 * writeToParcel, and the symbol follows it.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class OrderTipsBean extends BaseParcelableBean {

    private List<OrderTipRates> tipRates;
    private String symbol;

    public List<OrderTipRates> getTipRates() {
        return tipRates;
    }

    public void setTipRates(List<OrderTipRates> tipRates) {
        this.tipRates = tipRates;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length marker, which createTypedArrayList turns back into
        // null rather than an empty list, so readers must still check for null.
        dest.writeTypedList(this.tipRates);
        dest.writeString(this.symbol);
    }

    public void readFromParcel(Parcel source) {
        // Passing OrderTipRates.CREATOR makes each element be rebuilt by that class's Parcel
        // constructor.
        this.tipRates = source.createTypedArrayList(OrderTipRates.CREATOR);
        this.symbol = source.readString();
    }

    public OrderTipsBean() {

    }

    protected OrderTipsBean(Parcel in) {
        this.tipRates = in.createTypedArrayList(OrderTipRates.CREATOR);
        this.symbol = in.readString();
    }

    public static final Parcelable.Creator<OrderTipsBean> CREATOR = new Parcelable.Creator<OrderTipsBean>() {
        @Override
        public OrderTipsBean createFromParcel(Parcel source) {
            return new OrderTipsBean(source);
        }

        @Override
        public OrderTipsBean[] newArray(int size) {
            return new OrderTipsBean[size];
        }
    };
}
