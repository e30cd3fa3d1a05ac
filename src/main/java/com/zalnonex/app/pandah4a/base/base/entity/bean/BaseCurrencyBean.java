package com.zalnonex.app.pandah4a.base.base.entity.bean;

import android.os.Parcel;

/**
 * 带本地币种的业务数据 Bean：币种由接口外层下发，再由 BusinessCurrency 填入没有币种的子数据。
 * Parcel 中先写币种，子类在其后追加自己的字段。
 */
public abstract class BaseCurrencyBean extends BaseParcelableBean {

    protected String currency;

    public BaseCurrencyBean() {
    }

    protected BaseCurrencyBean(Parcel in) {
        this.currency = in.readString();
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
    }
}
