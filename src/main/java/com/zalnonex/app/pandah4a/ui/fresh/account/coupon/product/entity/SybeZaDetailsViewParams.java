/*
 * Carries one SybeZaBean as the input for a coupon details view, built either empty or from
 * a given bean. Writing appends the coupon after the data BaseViewParams writes. CREATOR rebuilds
 * the params from a Parcel through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 商品 coupon 详情入参
 *
 */
public class SybeZaDetailsViewParams extends BaseViewParams {

    /**
     * 优惠券
     */
    private SybeZaBean couponBean;

    public SybeZaDetailsViewParams() {
    }

    public SybeZaDetailsViewParams(SybeZaBean bean) {
        // Keeps the reference it is given, so later changes to that bean show through
        // getCouponBean.
        this.couponBean = bean;
    }

    public SybeZaBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(SybeZaBean couponBean) {
        this.couponBean = couponBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The coupon follows the BaseViewParams data; a null coupon is written as null and comes
        // back as null.
        dest.writeParcelable(this.couponBean, flags);
    }

    protected SybeZaDetailsViewParams(Parcel in) {
        // The SybeZaBean class loader lets readParcelable locate that class's CREATOR when
        // it rebuilds the coupon.
        this.couponBean = in.readParcelable(SybeZaBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SybeZaDetailsViewParams> CREATOR = new Parcelable.Creator<SybeZaDetailsViewParams>() {
        @Override
        public SybeZaDetailsViewParams createFromParcel(Parcel source) {
            return new SybeZaDetailsViewParams(source);
        }

        @Override
        public SybeZaDetailsViewParams[] newArray(int size) {
            return new SybeZaDetailsViewParams[size];
        }
    };
}
