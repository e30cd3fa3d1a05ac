/*
 * Carries an int coupon type into a screen as a Parcelable parameter object. writeToParcel adds
 * the int after the base class's data, and CREATOR restores instances through the protected Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ValidCouponViewParams extends BaseViewParams {

    /**
     * Must stay a public static field named CREATOR for Android to unparcel this class.
     */
    public static final Parcelable.Creator<ValidCouponViewParams> CREATOR = new Parcelable.Creator<ValidCouponViewParams>() {
        @Override
        public ValidCouponViewParams createFromParcel(Parcel source) {
            return new ValidCouponViewParams(source);
        }

        @Override
        public ValidCouponViewParams[] newArray(int size) {
            return new ValidCouponViewParams[size];
        }
    };
    private int couponType;

    public ValidCouponViewParams(int couponType) {
        this.couponType = couponType;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The coupon type is the only value this class adds to the parcel, written as one int.
        dest.writeInt(this.couponType);
    }

    /**
     * Leaves couponType at 0 when no type is given.
     */
    public ValidCouponViewParams() {
    }

    protected ValidCouponViewParams(Parcel in) {
        this.couponType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
