/*
 * Carries the balance pay-list screen's arguments (a scheme id, a description and a recharge
 * config id) as a Parcelable. writeToParcel puts these three after the data that BaseViewParams
 * writes. The Parcel constructor and readFromParcel read them in the same order: long, then
 * String, then int. CREATOR builds new instances through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pay.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class BalancePayListViewParams extends BaseViewParams {
    private String description;
    private int rechargeConfigId;
    private long schemeId;

    public String getDescription() {
        return description;
    }

    public int getRechargeConfigId() {
        return rechargeConfigId;
    }

    public long getSchemeId() {
        return schemeId;
    }

    /**
     * Refills an existing instance. Reordering these reads without changing writeToParcel would
     * shift every value into the wrong field.
     */
    public void readFromParcel(Parcel in) {
        schemeId = in.readLong();
        description = in.readString();
        rechargeConfigId = in.readInt();

    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRechargeConfigId(int rechargeConfigId) {
        this.rechargeConfigId = rechargeConfigId;
    }

    public void setSchemeId(long schemeId) {
        this.schemeId = schemeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so its data comes before these three values in the parcel.
        super.writeToParcel(dest, flags);
        dest.writeLong(schemeId);
        dest.writeString(description);
        dest.writeInt(rechargeConfigId);
    }

    /**
     * Leaves schemeId and rechargeConfigId at 0 and description null until the setters run.
     */
    public BalancePayListViewParams() {
    }

    /**
     * Used by CREATOR; reads the same three values in the same order as readFromParcel.
     */
    protected BalancePayListViewParams(Parcel in) {
        this.schemeId = in.readLong();
        this.description = in.readString();
        this.rechargeConfigId = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 tells the framework the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android's hook for rebuilding instances; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<BalancePayListViewParams> CREATOR = new Parcelable.Creator<BalancePayListViewParams>() {
        @Override
        public BalancePayListViewParams createFromParcel(Parcel source) {
            return new BalancePayListViewParams(source);
        }

        @Override
        public BalancePayListViewParams[] newArray(int size) {
            return new BalancePayListViewParams[size];
        }
    };
}
