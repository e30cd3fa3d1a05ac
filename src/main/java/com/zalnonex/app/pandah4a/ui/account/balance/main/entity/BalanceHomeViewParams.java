/*
 * Holds the rechargeId handed to the balance home screen and writes it to a Parcel after the base
 * class data, so the screen can be rebuilt with the same id.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class BalanceHomeViewParams extends BaseViewParams {

    private long rechargeId;

    public BalanceHomeViewParams(long rechargeId) {
        this.rechargeId = rechargeId;
    }

    public long getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(long rechargeId) {
        this.rechargeId = rechargeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.rechargeId);
    }

    /**
     * Leaves rechargeId at 0, the long default, until setRechargeId is called.
     */
    public BalanceHomeViewParams() {
    }

    protected BalanceHomeViewParams(Parcel in) {
        // Reads rechargeId back as one long; the CREATOR below calls this constructor when a
        // Parcel is turned back into an object.
        this.rechargeId = in.readLong();
    }

    public static final Parcelable.Creator<BalanceHomeViewParams> CREATOR = new Parcelable.Creator<BalanceHomeViewParams>() {
        @Override
        public BalanceHomeViewParams createFromParcel(Parcel source) {
            return new BalanceHomeViewParams(source);
        }

        @Override
        public BalanceHomeViewParams[] newArray(int size) {
            return new BalanceHomeViewParams[size];
        }
    };
}
