/*
 * Carries the arguments for opening the member benefits screen, an address config id and a source
 * code, as a Parcelable. writeToParcel appends both fields after the base class's data, and
 * CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class MemberBenefitsViewParams extends BaseViewParams {

    /**
     * Value of from when the screen is opened after a successful payment. A from that was never
     * set stays 0, which differs from this value.
     */
    public static final int FROM_PAY_SUCCESS = 1;
    /**
     * addressConfigId
     */
    private long addressConfigId;

    /**
     * 跳转来源
     *
     * 1 - 支付成功跳转过来
     */
    private int from;

    /**
     * Leaves from at 0, so a caller coming from a successful payment must also call
     * setFrom(FROM_PAY_SUCCESS).
     */
    public MemberBenefitsViewParams(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.addressConfigId);
        dest.writeInt(this.from);
    }

    public MemberBenefitsViewParams() {
    }

    protected MemberBenefitsViewParams(Parcel in) {
        this.addressConfigId = in.readLong();
        this.from = in.readInt();
    }

    public static final Parcelable.Creator<MemberBenefitsViewParams> CREATOR = new Parcelable.Creator<MemberBenefitsViewParams>() {
        @Override
        public MemberBenefitsViewParams createFromParcel(Parcel source) {
            return new MemberBenefitsViewParams(source);
        }

        @Override
        public MemberBenefitsViewParams[] newArray(int size) {
            return new MemberBenefitsViewParams[size];
        }
    };
}
