/*
 * Holds the voucher choices for an order: the usable and unusable lists, the voucher selected by
 * default and two amounts, and parcels these five fields in a fixed order. It calls no
 * super.writeToParcel and its Parcel constructor reads no parent fields, so only these five fields
 * round-trip.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean;

import java.util.List;

/**
 * @STATEMENT 下单页属性
 */
public class CheckOutVoucherBean extends BaseParcelableBean {
    /**
     * Both voucher lists are parceled with writeTypedList and rebuilt with
     * VoucherInfoBean.CREATOR; a null list comes back as null, an empty list as an empty list.
     */
    private List<VoucherInfoBean> availableVouchers;
    private List<VoucherInfoBean> unAvailableVouchers;
    /**
     * 默认选择的优惠券
     */
    private VoucherInfoBean optVoucher;

    /**
     * 外卖优惠券订单返回使用
     */
    private double maxOrderPaymentCombined;

    /**
     * Parceled as the last double, just after maxOrderPaymentCombined.
     */
    private double maxAvailableVoucherPrice;

    public List<VoucherInfoBean> getAvailableVouchers() {
        return availableVouchers;
    }

    public double getMaxAvailableVoucherPrice() {
        return maxAvailableVoucherPrice;
    }

    public double getMaxOrderPaymentCombined() {
        return maxOrderPaymentCombined;
    }

    public VoucherInfoBean getOptVoucher() {
        return optVoucher;
    }

    public List<VoucherInfoBean> getUnAvailableVouchers() {
        return unAvailableVouchers;
    }

    public void setAvailableVouchers(
            List<VoucherInfoBean> availableVouchers) {
        this.availableVouchers = availableVouchers;
    }

    public void setMaxAvailableVoucherPrice(double maxAvailableVoucherPrice) {
        this.maxAvailableVoucherPrice = maxAvailableVoucherPrice;
    }

    public void setMaxOrderPaymentCombined(double maxOrderPaymentCombined) {
        this.maxOrderPaymentCombined = maxOrderPaymentCombined;
    }

    public void setOptVoucher(VoucherInfoBean optVoucher) {
        this.optVoucher = optVoucher;
    }

    public void setUnAvailableVouchers(
            List<VoucherInfoBean> unAvailableVouchers) {
        this.unAvailableVouchers = unAvailableVouchers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.availableVouchers);
        dest.writeTypedList(this.unAvailableVouchers);
        dest.writeParcelable(this.optVoucher, flags);
        // The two amounts are both doubles, so writing or reading them in swapped order on one
        // side only would not fail but would silently exchange their values.
        dest.writeDouble(this.maxOrderPaymentCombined);
        dest.writeDouble(this.maxAvailableVoucherPrice);
    }

    public CheckOutVoucherBean() {
    }

    protected CheckOutVoucherBean(Parcel in) {
        this.availableVouchers = in.createTypedArrayList(VoucherInfoBean.CREATOR);
        this.unAvailableVouchers = in.createTypedArrayList(VoucherInfoBean.CREATOR);
        // A null default voucher is written as a null class name by writeParcelable and comes back
        // as null here.
        this.optVoucher = in.readParcelable(VoucherInfoBean.class.getClassLoader());
        this.maxOrderPaymentCombined = in.readDouble();
        this.maxAvailableVoucherPrice = in.readDouble();
    }

    /**
     * Used by the Android framework to rebuild the bean from a Parcel.
     */
    public static final Creator<CheckOutVoucherBean> CREATOR = new Creator<CheckOutVoucherBean>() {
        @Override
        public CheckOutVoucherBean createFromParcel(Parcel source) {
            return new CheckOutVoucherBean(source);
        }

        @Override
        public CheckOutVoucherBean[] newArray(int size) {
            return new CheckOutVoucherBean[size];
        }
    };
}
