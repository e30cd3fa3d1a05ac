/*
 * Carries the amount breakdown of a combo quote as eleven long values: base and base original;
 * extra; the package original, discount and pay amounts; the tag original, discount and pay
 * amounts; and the overall original and pay amounts. Nothing here computes or checks one value
 * from another; each is stored as set. Unlike the -1 defaults on the panel price and the estimated
 * total, every amount here defaults to 0, so an amount that was never set looks the same as a real
 * zero. Parcelling writes and reads the eleven longs in one fixed order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 套餐定价金额信息。
 */
public class ComboQuoteAmountsBean extends BaseParcelableBean {
    /**
     * 主套餐基础金额。
     */
    private long baseAmount;
    /**
     * 主套餐基础原价。
     */
    private long baseOrgAmount;
    /**
     * 额外加价。
     */
    private long extraAmount;
    /**
     * package 原价。
     */
    private long packageOrgAmount;
    /**
     * package 折扣金额。
     */
    private long packageDiscountAmount;
    /**
     * package 实付。
     */
    private long packagePayAmount;
    /**
     * tag 原价。
     */
    private long tagOriginalAmount;
    /**
     * tag 折扣金额。
     */
    private long tagDiscountAmount;
    /**
     * tag 实付。
     */
    private long tagPayAmount;
    /**
     * 原价。
     */
    private long orgAmount;
    /**
     * 实付。
     */
    private long payAmount;

    public ComboQuoteAmountsBean() {
    }

    public long getBaseAmount() {
        return baseAmount;
    }

    public long getBaseOrgAmount() {
        return baseOrgAmount;
    }

    public long getExtraAmount() {
        return extraAmount;
    }

    public long getOrgAmount() {
        return orgAmount;
    }

    public long getPackageDiscountAmount() {
        return packageDiscountAmount;
    }

    public long getPackageOrgAmount() {
        return packageOrgAmount;
    }

    public long getPackagePayAmount() {
        return packagePayAmount;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public long getTagDiscountAmount() {
        return tagDiscountAmount;
    }

    public long getTagOriginalAmount() {
        return tagOriginalAmount;
    }

    public long getTagPayAmount() {
        return tagPayAmount;
    }

    public void setBaseAmount(long baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setBaseOrgAmount(long baseOrgAmount) {
        this.baseOrgAmount = baseOrgAmount;
    }

    public void setExtraAmount(long extraAmount) {
        this.extraAmount = extraAmount;
    }

    public void setOrgAmount(long orgAmount) {
        this.orgAmount = orgAmount;
    }

    public void setPackageDiscountAmount(long packageDiscountAmount) {
        this.packageDiscountAmount = packageDiscountAmount;
    }

    public void setPackageOrgAmount(long packageOrgAmount) {
        this.packageOrgAmount = packageOrgAmount;
    }

    public void setPackagePayAmount(long packagePayAmount) {
        this.packagePayAmount = packagePayAmount;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public void setTagDiscountAmount(long tagDiscountAmount) {
        this.tagDiscountAmount = tagDiscountAmount;
    }

    public void setTagOriginalAmount(long tagOriginalAmount) {
        this.tagOriginalAmount = tagOriginalAmount;
    }

    public void setTagPayAmount(long tagPayAmount) {
        this.tagPayAmount = tagPayAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the only key the reader has. Each long takes the next slot, so
        // inserting a field in the middle shifts every value after it.
        dest.writeLong(baseAmount);
        dest.writeLong(baseOrgAmount);
        dest.writeLong(extraAmount);
        // The three package amounts are written in original, discount, pay order, and the three
        // tag amounts below follow the same pattern.
        dest.writeLong(packageOrgAmount);
        dest.writeLong(packageDiscountAmount);
        dest.writeLong(packagePayAmount);
        dest.writeLong(tagOriginalAmount);
        dest.writeLong(tagDiscountAmount);
        dest.writeLong(tagPayAmount);
        // orgAmount and payAmount are written last and must also be read last.
        dest.writeLong(orgAmount);
        dest.writeLong(payAmount);
    }

    /**
     * Mirrors writeToParcel slot by slot. For example, if the writer put payAmount before
     * orgAmount but this reader did not, a quote with orgAmount 1200 and payAmount 1000 would
     * arrive with orgAmount 1000 and payAmount 1200.
     */
    protected ComboQuoteAmountsBean(Parcel in) {
        baseAmount = in.readLong();
        baseOrgAmount = in.readLong();
        extraAmount = in.readLong();
        packageOrgAmount = in.readLong();
        packageDiscountAmount = in.readLong();
        packagePayAmount = in.readLong();
        tagOriginalAmount = in.readLong();
        tagDiscountAmount = in.readLong();
        tagPayAmount = in.readLong();
        orgAmount = in.readLong();
        payAmount = in.readLong();
    }

    public static final Parcelable.Creator<ComboQuoteAmountsBean> CREATOR = new Parcelable.Creator<ComboQuoteAmountsBean>() {
        @Override
        public ComboQuoteAmountsBean createFromParcel(Parcel in) {
            return new ComboQuoteAmountsBean(in);
        }

        @Override
        public ComboQuoteAmountsBean[] newArray(int size) {
            return new ComboQuoteAmountsBean[size];
        }
    };
}
