/*
 * Carries what the coupon picker needs from checkout. That is the coupon already chosen, both as
 * an ID and as a CheckoutCouponBean, plus the goods amount, the coupon customer type, the address
 * ID and the delivery method. The checkout side fills it through setters, and the Parcelable path
 * moves it to the picker screen. Every field except checkedCoupon is primitive and defaults to 0
 * when never set, so an ID or amount of zero looks the same as one that was never set.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutCouponBean;

public class CheckoutCouponViewParams extends BaseViewParams {

    /**
     * 已选中的优惠券ID
     */
    private long checkedCouponId;

    /**
     * 当前选中的优惠券
     */
    private CheckoutCouponBean checkedCoupon;

    /**
     * 商品实付金额
     */
    private double goodsAmount;

    /**
     * 可用红包码
     */
    private int redPacketCustomerType;

    /**
     * 用户配送地址 ID
     */
    private long addressId;

    /**
     * 配送方式
     */
    private int deliveryMethod;

    public CheckoutCouponViewParams() {

    }

    public long getCheckedCouponId() {
        return checkedCouponId;
    }

    public void setCheckedCouponId(long checkedCouponId) {
        this.checkedCouponId = checkedCouponId;
    }

    public CheckoutCouponBean getCheckedCoupon() {
        return checkedCoupon;
    }

    public void setCheckedCoupon(CheckoutCouponBean checkedCoupon) {
        this.checkedCoupon = checkedCoupon;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getRedPacketCustomerType() {
        return redPacketCustomerType;
    }

    public void setRedPacketCustomerType(int redPacketCustomerType) {
        this.redPacketCustomerType = redPacketCustomerType;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public static final Creator<CheckoutCouponViewParams> CREATOR = new Creator<CheckoutCouponViewParams>() {
        @Override
        public CheckoutCouponViewParams createFromParcel(Parcel source) {
            return new CheckoutCouponViewParams(source);
        }

        @Override
        public CheckoutCouponViewParams[] newArray(int size) {
            return new CheckoutCouponViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base class data, the fields are written as long, parcelable coupon, double,
        // int, long, int. The Parcel constructor reads these six in the same sequence, so a new
        // field must be added at the same position in both.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.checkedCouponId);
        // writeParcelable stores the coupon's class name along with its data. A null coupon is
        // therefore allowed, and the reader needs a class loader to find the class again.
        dest.writeParcelable(this.checkedCoupon, flags);
        dest.writeDouble(this.goodsAmount);
        dest.writeInt(this.redPacketCustomerType);
        dest.writeLong(this.addressId);
        dest.writeInt(this.deliveryMethod);
    }

    protected CheckoutCouponViewParams(Parcel in) {
        this.checkedCouponId = in.readLong();
        // Yields null when no coupon was set at the time of writing.
        this.checkedCoupon = in.readParcelable(CheckoutCouponBean.class.getClassLoader());
        this.goodsAmount = in.readDouble();
        this.redPacketCustomerType = in.readInt();
        this.addressId = in.readLong();
        this.deliveryMethod = in.readInt();
    }
}
