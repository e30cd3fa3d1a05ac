/*
 * Response bean for the details of one balance transaction, pairing a currency symbol with a
 * single BalanceTradingBean; it writes the base fields and then its own into a Parcel, and reads
 * them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.trading.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.balance.trading.list.entity.BalanceTradingBean;

public class BalanceTradingDetailsBean extends BaseDataBean {

    private String currencySymbol;
    /**
     * Nested transaction record; because it goes through writeParcelable, BalanceTradingBean has
     * to be Parcelable.
     */
    private BalanceTradingBean flow;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public BalanceTradingBean getFlow() {
        return flow;
    }

    public void setFlow(BalanceTradingBean flow) {
        this.flow = flow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.currencySymbol);
        dest.writeParcelable(this.flow, flags);
    }

    public BalanceTradingDetailsBean() {
    }

    protected BalanceTradingDetailsBean(Parcel in) {
        super(in);
        this.currencySymbol = in.readString();
        // The class loader of BalanceTradingBean lets the Parcel find that class when it rebuilds
        // the nested flow; a flow written as null reads back as null.
        this.flow = in.readParcelable(BalanceTradingBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BalanceTradingDetailsBean> CREATOR = new Parcelable.Creator<BalanceTradingDetailsBean>() {
        @Override
        public BalanceTradingDetailsBean createFromParcel(Parcel source) {
            return new BalanceTradingDetailsBean(source);
        }

        @Override
        public BalanceTradingDetailsBean[] newArray(int size) {
            return new BalanceTradingDetailsBean[size];
        }
    };
}
