/*
 * Describes a coupon that can be used at checkout. It adds to SybeZaBean the discount the
 * coupon gives, held twice: as text ready for display and as a double for arithmetic. The two are
 * set independently, so nothing here keeps them in agreement. The discount is parcelled after the
 * parent's data, text first and then the double, and the Parcel constructor reads them back in
 * that order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean;

/**
 * 可用优惠券实体类
 */
public class CheckoutValidCouponBean extends SybeZaBean {

    /**
     * 页面显示的优惠金额
     */
    private String couponFinalDiscountPriceShow;

    /**
     * 优惠金额
     */
    private double couponFinalDiscountPrice;

    /**
     * Returns the display text exactly as it was set; nothing here formats it from
     * couponFinalDiscountPrice.
     */
    public String getCouponFinalDiscountPriceShow() {
        return couponFinalDiscountPriceShow;
    }

    public void setCouponFinalDiscountPriceShow(String couponFinalDiscountPriceShow) {
        this.couponFinalDiscountPriceShow = couponFinalDiscountPriceShow;
    }

    public double getCouponFinalDiscountPrice() {
        return couponFinalDiscountPrice;
    }

    public void setCouponFinalDiscountPrice(double couponFinalDiscountPrice) {
        this.couponFinalDiscountPrice = couponFinalDiscountPrice;
    }

    public CheckoutValidCouponBean() {
    }

    public static final Creator<CheckoutValidCouponBean> CREATOR = new Creator<CheckoutValidCouponBean>() {
        @Override
        public CheckoutValidCouponBean createFromParcel(Parcel source) {
            return new CheckoutValidCouponBean(source);
        }

        @Override
        public CheckoutValidCouponBean[] newArray(int size) {
            return new CheckoutValidCouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.couponFinalDiscountPriceShow);
        // Reading a double where a string was written, or the reverse, would misalign every later
        // field, so this order must match the constructor below.
        dest.writeDouble(this.couponFinalDiscountPrice);
    }

    protected CheckoutValidCouponBean(Parcel in) {
        super(in);
        this.couponFinalDiscountPriceShow = in.readString();
        this.couponFinalDiscountPrice = in.readDouble();
    }
}
