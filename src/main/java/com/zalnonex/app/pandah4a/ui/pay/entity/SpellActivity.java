/*
 * Parcelable holder for one long, feePercent, on top of BaseParcelableBean; writeToParcel,
 * readFromParcel and the Parcel constructor each move exactly that one value.
 */
package com.zalnonex.app.pandah4a.ui.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class SpellActivity extends BaseParcelableBean {

    /**
     * Defaults to 0 when the no-argument constructor is used. No range is enforced, so negative
     * values pass through unchanged.
     */
    private long feePercent = 0L;

    public long getFeePercent() {
        return feePercent;
    }

    public void setFeePercent(long feePercent) {
        this.feePercent = feePercent;
    }

    /**
     * Refills an existing instance rather than creating a new one, reading the single long that
     * writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        feePercent = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(feePercent);
    }

    public SpellActivity() {}

    protected SpellActivity(Parcel in) {
        this.feePercent = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SpellActivity> CREATOR = new Parcelable.Creator<SpellActivity>() {

        @Override
        public SpellActivity createFromParcel(Parcel parcel) {
            return new SpellActivity( parcel );
        }

        @Override
        public SpellActivity[] newArray(int i) {
            return new SpellActivity[i];
        }

    };
}
