/*
 * Carries the id of one balance transaction into the details screen and stores it in a Parcel as a
 * single long after the base class data.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.trading.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class BalanceTradingDetailsViewParams extends BaseViewParams {

    /**
     * 交易详情Id
     */
    private long tradingDetailsId;

    public BalanceTradingDetailsViewParams(long tradingDetailsId) {
        this.tradingDetailsId = tradingDetailsId;
    }

    public long getTradingDetailsId() {
        return tradingDetailsId;
    }

    public void setTradingDetailsId(long tradingDetailsId) {
        this.tradingDetailsId = tradingDetailsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.tradingDetailsId);
    }

    /**
     * The no-argument form leaves tradingDetailsId at 0 until setTradingDetailsId sets it.
     */
    public BalanceTradingDetailsViewParams() {
    }

    protected BalanceTradingDetailsViewParams(Parcel in) {
        // Reads the id back as one long; the CREATOR uses this constructor when Android rebuilds
        // the params from a Parcel.
        this.tradingDetailsId = in.readLong();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild single instances and arrays of this type.
     */
    public static final Parcelable.Creator<BalanceTradingDetailsViewParams> CREATOR = new Parcelable.Creator<BalanceTradingDetailsViewParams>() {
        @Override
        public BalanceTradingDetailsViewParams createFromParcel(Parcel source) {
            return new BalanceTradingDetailsViewParams(source);
        }

        @Override
        public BalanceTradingDetailsViewParams[] newArray(int size) {
            return new BalanceTradingDetailsViewParams[size];
        }
    };
}
