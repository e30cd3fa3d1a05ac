/*
 * Carries a tab position into a screen as a Parcelable parameter object. writeToParcel appends the
 * int after whatever the base class writes, and CREATOR rebuilds instances from a Parcel through
 * the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ValidCouponContainerViewParams extends BaseViewParams {

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ValidCouponContainerViewParams> CREATOR = new Parcelable.Creator<ValidCouponContainerViewParams>() {
        @Override
        public ValidCouponContainerViewParams createFromParcel(Parcel source) {
            return new ValidCouponContainerViewParams(source);
        }

        @Override
        public ValidCouponContainerViewParams[] newArray(int size) {
            return new ValidCouponContainerViewParams[size];
        }
    };
    /**
     * tab 的 position
     */
    private int tabPosition;

    public ValidCouponContainerViewParams(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The tab position is the only value this class adds to the parcel, written as one int.
        dest.writeInt(this.tabPosition);
    }

    /**
     * The no-argument constructor leaves tabPosition at its default of 0.
     */
    public ValidCouponContainerViewParams() {
    }

    protected ValidCouponContainerViewParams(Parcel in) {
        this.tabPosition = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
