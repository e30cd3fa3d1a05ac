/*
 * Wraps a single FreshCouponBean so it can be handed to a screen as view parameters. The coupon is
 * set through the constructor or the setter and travels through a Parcel as a nested Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean;

public class MakeUpFavorViewParams extends BaseViewParams {


    private FreshCouponBean couponBean;

    public MakeUpFavorViewParams(FreshCouponBean couponBean) {
        this.couponBean = couponBean;
    }

    public FreshCouponBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(FreshCouponBean couponBean) {
        this.couponBean = couponBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also records the coupon's class name, which is why the reading side
        // needs a class loader, and a null coupon is written as a null marker.
        dest.writeParcelable(this.couponBean, flags);
    }

    protected MakeUpFavorViewParams(Parcel in) {
        // Uses FreshCouponBean's class loader so the recorded class can be found when the object
        // is rebuilt.
        this.couponBean = in.readParcelable(FreshCouponBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MakeUpFavorViewParams> CREATOR = new Parcelable.Creator<MakeUpFavorViewParams>() {
        @Override
        public MakeUpFavorViewParams createFromParcel(Parcel source) {
            return new MakeUpFavorViewParams(source);
        }

        @Override
        public MakeUpFavorViewParams[] newArray(int size) {
            return new MakeUpFavorViewParams[size];
        }
    };
}
