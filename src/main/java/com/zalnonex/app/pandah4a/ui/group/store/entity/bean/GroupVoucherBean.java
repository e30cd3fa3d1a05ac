/*
 * Holds one group-buy voucher offered for sale: its serial, image, name, rule text, sale and
 * original prices, discount text, running sales count and stock flag. It extends BaseCurrencyBean,
 * so the parent's state travels in the same parcel. writeToParcel calls super.writeToParcel first
 * and the Parcel constructor calls super(in) first. After that, both handle this class's fields in
 * one shared order.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/*
 * @desc Ticket selected data information
 */
public class GroupVoucherBean extends BaseCurrencyBean {

    /**
     * Not sold out
     */
    public static final int STOCK_STATUS_UN_SOLD_OUT = 0;


    private String voucherSn;
    private String voucherImg;
    private String voucherName;
    private String ruleDesc;
    /**
     * The prices are doubles, while discountRate is a separate String, so nothing here derives the
     * discount from salePrice and originalPrice. Setting a sale price of 8.0 against 10.0 leaves
     * discountRate unchanged.
     */
    private double salePrice;
    private String discountRate;
    private double originalPrice;
    private int accumulatedSales;
    /**
     * An int flag rather than a boolean. A new bean holds 0, which equals
     * STOCK_STATUS_UN_SOLD_OUT, so an instance that was never set reads as not sold out under that
     * constant.
     */
    private int isStockOut;

    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public String getVoucherImg() {
        return voucherImg;
    }

    public void setVoucherImg(String voucherImg) {
        this.voucherImg = voucherImg;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getAccumulatedSales() {
        return accumulatedSales;
    }

    public void setAccumulatedSales(int accumulatedSales) {
        this.accumulatedSales = accumulatedSales;
    }

    public int getIsStockOut() {
        return isStockOut;
    }

    public void setIsStockOut(int isStockOut) {
        this.isStockOut = isStockOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, because the constructor's super(in) call expects to find
        // them at the front of the parcel, before this class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.voucherSn);
        dest.writeString(this.voucherImg);
        dest.writeString(this.voucherName);
        dest.writeString(this.ruleDesc);
        dest.writeDouble(this.salePrice);
        dest.writeString(this.discountRate);
        dest.writeDouble(this.originalPrice);
        dest.writeInt(this.accumulatedSales);
        dest.writeInt(this.isStockOut);
    }

    public GroupVoucherBean() {
    }

    protected GroupVoucherBean(Parcel in) {
        // This call must come before the reads below so that the parcel position is already past
        // the parent's data. Moving it later would hand the parent's bytes to voucherSn and the
        // fields after it.
        super(in);
        this.voucherSn = in.readString();
        this.voucherImg = in.readString();
        this.voucherName = in.readString();
        this.ruleDesc = in.readString();
        this.salePrice = in.readDouble();
        this.discountRate = in.readString();
        this.originalPrice = in.readDouble();
        this.accumulatedSales = in.readInt();
        this.isStockOut = in.readInt();
    }

    public static final Parcelable.Creator<GroupVoucherBean> CREATOR = new Parcelable.Creator<GroupVoucherBean>() {
        @Override
        public GroupVoucherBean createFromParcel(Parcel source) {
            return new GroupVoucherBean(source);
        }

        @Override
        public GroupVoucherBean[] newArray(int size) {
            return new GroupVoucherBean[size];
        }
    };
}
