/*
 * Response bean for a list of balance transactions: a currency symbol, income and expense totals,
 * and the BalanceTradingBean flows. Its fields are written to a Parcel after the base data in a
 * fixed order, and the Parcel constructor reads them in that same order.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.trading.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class BalanceTradingListBean extends BaseDataBean {

    private String currencySymbol;
    /**
     * Income and expense are stored as the doubles received; nothing here rounds them or applies
     * the currency.
     */
    private double income;
    private double expense;
    private List<BalanceTradingBean> flows;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getExpense() {
        return expense;
    }

    public void setExpense(double expense) {
        this.expense = expense;
    }

    public List<BalanceTradingBean> getFlows() {
        return flows;
    }

    public void setFlows(List<BalanceTradingBean> flows) {
        this.flows = flows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.currencySymbol);
        dest.writeDouble(this.income);
        dest.writeDouble(this.expense);
        // writeTypedList writes the list size first and writes a null list as a marker, so a null
        // list can be told apart from an empty one.
        dest.writeTypedList(this.flows);
    }

    public BalanceTradingListBean() {
    }

    protected BalanceTradingListBean(Parcel in) {
        super(in);
        this.currencySymbol = in.readString();
        this.income = in.readDouble();
        this.expense = in.readDouble();
        // Rebuilds each flow with BalanceTradingBean.CREATOR; a list written as null comes back
        // null, and an empty list comes back empty.
        this.flows = in.createTypedArrayList(BalanceTradingBean.CREATOR);
    }

    public static final Parcelable.Creator<BalanceTradingListBean> CREATOR = new Parcelable.Creator<BalanceTradingListBean>() {
        @Override
        public BalanceTradingListBean createFromParcel(Parcel source) {
            return new BalanceTradingListBean(source);
        }

        @Override
        public BalanceTradingListBean[] newArray(int size) {
            return new BalanceTradingListBean[size];
        }
    };
}
