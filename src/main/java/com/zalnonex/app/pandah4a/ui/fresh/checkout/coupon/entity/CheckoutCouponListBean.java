/*
 * Holds the coupon lists returned for checkout: usable coupons as CheckoutValidCouponBean and
 * unusable ones as CheckoutInvalidCouponBean. It travels as a Parcelable in a fixed order:
 * BaseDataBean's fields first, then the usable list, then the unusable list. The Parcel
 * constructor reads them back in exactly that order. Swapping the two reads would hand the usable
 * coupons' bytes to the invalid coupon's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class CheckoutCouponListBean extends BaseDataBean {

    /**
     * 可用红包列表
     */
    private List<CheckoutValidCouponBean> usableRedPacket;

    /**
     * 不可用红包列表 disableRedPacket
     */
    private List<CheckoutInvalidCouponBean> disableRedPacket;

    public List<CheckoutValidCouponBean> getUsableRedPacket() {
        return usableRedPacket;
    }

    public void setUsableRedPacket(List<CheckoutValidCouponBean> usableRedPacket) {
        this.usableRedPacket = usableRedPacket;
    }

    public List<CheckoutInvalidCouponBean> getDisableRedPacket() {
        return disableRedPacket;
    }

    public void setDisableRedPacket(List<CheckoutInvalidCouponBean> disableRedPacket) {
        this.disableRedPacket = disableRedPacket;
    }

    public static final Creator<CheckoutCouponListBean> CREATOR = new Creator<CheckoutCouponListBean>() {
        @Override
        public CheckoutCouponListBean createFromParcel(Parcel source) {
            return new CheckoutCouponListBean(source);
        }

        @Override
        public CheckoutCouponListBean[] newArray(int size) {
            return new CheckoutCouponListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each typed list is written without class names, so reading depends on passing the
        // matching CREATOR at the same position.
        dest.writeTypedList(this.usableRedPacket);
        dest.writeTypedList(this.disableRedPacket);
    }

    public CheckoutCouponListBean() {
    }

    protected CheckoutCouponListBean(Parcel in) {
        super(in);
        // A list that was null when written comes back as null, not empty, so callers still need a
        // null check.
        this.usableRedPacket = in.createTypedArrayList(CheckoutValidCouponBean.CREATOR);
        this.disableRedPacket = in.createTypedArrayList(CheckoutInvalidCouponBean.CREATOR);
    }
}
