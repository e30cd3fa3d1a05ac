/*
 * Carries one recharge id as Parcelable screen parameters, so the id can be handed to the recharge
 * screen and rebuilt there. writeToParcel writes the base class's fields first and then the id as
 * a long.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity.recharge.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class BalanceRechargeViewParams extends BaseViewParams {
    private long rechargeId;

    /**
     *
     * @param rechargeId 充值 Id
     */
    public BalanceRechargeViewParams(long rechargeId) {
        this.rechargeId = rechargeId;
    }

    public long getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(long rechargeId) {
        this.rechargeId = rechargeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base class's fields, so it is the last value in the parcel.
        dest.writeLong(this.rechargeId);
    }

    public BalanceRechargeViewParams() {
    }

    protected BalanceRechargeViewParams(Parcel in) {
        // Read with readLong to match the writeLong above; reading it as another type would
        // misread the parcel.
        this.rechargeId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances, and createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<BalanceRechargeViewParams> CREATOR = new Parcelable.Creator<BalanceRechargeViewParams>() {
        @Override
        public BalanceRechargeViewParams createFromParcel(Parcel source) {
            return new BalanceRechargeViewParams(source);
        }

        @Override
        public BalanceRechargeViewParams[] newArray(int size) {
            return new BalanceRechargeViewParams[size];
        }
    };
}
