/*
 * Response data for a balance transaction list: a currency symbol, income and expense totals, and
 * the list of BalanceTradingBean entries. Parcelling writes the base class's data first, then the
 * symbol, income, expense and the list. The protected constructor reads them back in that order
 * after super(in).
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.trading.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class BalanceTradingListBean extends BaseDataBean {
    /**
     * 货币标识符
     */
    private String currencySymbol;
    /**
     * 收入
     */
    private double income;
    /**
     * 支出
     */
    private double expense;

    /**
     * 流水列表
     */
    private List<BalanceTradingBean> flows;

    public BalanceTradingListBean() {
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public double getExpense() {
        return expense;
    }

    public List<BalanceTradingBean> getFlows() {
        return flows;
    }

    public double getIncome() {
        return income;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setExpense(double expense) {
        this.expense = expense;
    }

    public void setFlows(List<BalanceTradingBean> flows) {
        this.flows = flows;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.currencySymbol);
        dest.writeDouble(this.income);
        dest.writeDouble(this.expense);
        // writeTypedList stores the element count and then each entry's own fields, without class
        // names; a null list is stored as count -1.
        dest.writeTypedList(this.flows);
    }

    protected BalanceTradingListBean(Parcel in) {
        super(in);
        this.currencySymbol = in.readString();
        this.income = in.readDouble();
        this.expense = in.readDouble();
        // createTypedArrayList rebuilds each element with BalanceTradingBean.CREATOR. A count of
        // -1 gives back null, and an empty list comes back as an empty ArrayList.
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

    @Override
    public int describeContents() {
        return 0;
    }
}
