/*
 * Wraps one SybeZaBean together with an open flag, so a coupon item and its expanded or
 * collapsed state are stored and parcelled as one object. The flag is written to the Parcel as a
 * byte and the coupon after it. The Parcel constructor reads them back in that same order, and
 * CREATOR calls that constructor when the object is restored.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean;

public class CouponModel extends BaseParcelableModel {

    /**
     * Starts as false in both public constructors; only setOpen or a Parcel restore changes it.
     */
    private boolean open;

    /**
     * 优惠券
     */
    private SybeZaBean couponBean;

    public CouponModel(SybeZaBean couponBean) {
        this.couponBean = couponBean;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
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
        // True is written as byte 1 and false as byte 0; the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.couponBean, flags);
    }

    public CouponModel() {
    }

    protected CouponModel(Parcel in) {
        this.open = in.readByte() != 0;
        // The SybeZaBean class loader lets readParcelable find that class's CREATOR; a
        // coupon written as null is read back as null.
        this.couponBean = in.readParcelable(SybeZaBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CouponModel> CREATOR = new Parcelable.Creator<CouponModel>() {
        @Override
        public CouponModel createFromParcel(Parcel source) {
            return new CouponModel(source);
        }

        @Override
        public CouponModel[] newArray(int size) {
            return new CouponModel[size];
        }
    };
}
