/*
 * Holds a cashback account's available balance and the time left before it expires, and passes
 * both across Android component boundaries as a Parcelable. Both values are boxed Longs, so either
 * can be null. writeToParcel and the Parcel constructor move them in one shared order.
 */
package com.zalnonex.app.pandah4a.ui.group.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class LocalLifeCashbackAccountBean extends BaseParcelableBean {
    /**
     * Cashback balance available
     */
    private Long balance;

    /**
     * Cashback expiration time difference
     */
    private Long balanceExpireRemainingMillis;

    public LocalLifeCashbackAccountBean() {}

    public Long getBalance() {
        return balance;
    }

    public Long getBalanceExpireRemainingMillis() {
        return balanceExpireRemainingMillis;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setBalanceExpireRemainingMillis(Long balanceExpireRemainingMillis) {
        this.balanceExpireRemainingMillis = balanceExpireRemainingMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so a null balance round-trips as null instead
        // of failing. The read side must keep the same order: balance first, then the remaining
        // millis.
        dest.writeValue(this.balance);
        dest.writeValue(this.balanceExpireRemainingMillis);
    }

    protected LocalLifeCashbackAccountBean(Parcel in) {
        // Each read casts to Long using Long's class loader; swapping these two lines would put
        // each value into the other field.
        this.balance = (Long) in.readValue(Long.class.getClassLoader());
        this.balanceExpireRemainingMillis = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<LocalLifeCashbackAccountBean> CREATOR = new Parcelable.Creator<LocalLifeCashbackAccountBean>() {
        @Override
        public LocalLifeCashbackAccountBean createFromParcel(Parcel source) {
            return new LocalLifeCashbackAccountBean(source);
        }

        @Override
        public LocalLifeCashbackAccountBean[] newArray(int size) {
            return new LocalLifeCashbackAccountBean[size];
        }
    };
}
