/*
 * Holds one voucher product shown in search: its prices, its sales count, image, name and serial,
 * and several ready-made description strings. It moves between components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel all handle the twelve fields in one
 * fixed sequence: three longs, six strings, the int productType, then two more strings. The
 * constructor builds a new instance from a Parcel, while readFromParcel refills an existing one,
 * so all three must be changed together.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class VoucherProductInfoBean extends BaseParcelableBean {

    /**
     * The value of productType that marks the product as a voucher; no other values are named in
     * this class.
     */
    public static final int PRODUCT_TYPE_VOUCHER = 1;

    /**
     * Prices and the sales count are plain long values with no formatting here; the Str and Desc
     * fields carry any display text ready-made.
     */
    private long originalPrice;
    private long salePrice;
    private long recentSaleNum;
    private String voucherImg;
    private String voucherName;
    private String voucherSn;
    private String discountSavedStr;
    private String discountDesc;
    private String discountRateStr;
    private int productType;
    private String recentSalesDesc;
    private String validTimeDesc;

    public String getDiscountDesc() {
        return discountDesc;
    }

    public String getDiscountRateStr() {
        return discountRateStr;
    }

    public String getDiscountSavedStr() {
        return discountSavedStr;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public int getProductType() {
        return productType;
    }

    public long getRecentSaleNum() {
        return recentSaleNum;
    }

    public String getRecentSalesDesc() {
        return recentSalesDesc;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public String getValidTimeDesc() {
        return validTimeDesc;
    }

    public String getVoucherImg() {
        return voucherImg;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public String getVoucherSn() {
        return voucherSn;
    }

    /**
     * Overwrites every field of this instance from the Parcel in the same sequence as the
     * constructor, so the Parcel must be positioned at this bean's first written value.
     */
    public void readFromParcel(Parcel in) {
        this.originalPrice = in.readLong();
        this.salePrice = in.readLong();
        this.recentSaleNum = in.readLong();
        this.voucherImg = in.readString();
        this.voucherName = in.readString();
        this.voucherSn = in.readString();
        this.discountSavedStr = in.readString();
        this.discountDesc = in.readString();
        this.discountRateStr = in.readString();
        this.productType = in.readInt();
        this.recentSalesDesc = in.readString();
        this.validTimeDesc = in.readString();
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setDiscountRateStr(String discountRateStr) {
        this.discountRateStr = discountRateStr;
    }

    public void setDiscountSavedStr(String discountSavedStr) {
        this.discountSavedStr = discountSavedStr;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRecentSaleNum(long recentSaleNum) {
        this.recentSaleNum = recentSaleNum;
    }

    public void setRecentSalesDesc(String recentSalesDesc) {
        this.recentSalesDesc = recentSalesDesc;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public void setValidTimeDesc(String validTimeDesc) {
        this.validTimeDesc = validTimeDesc;
    }

    public void setVoucherImg(String voucherImg) {
        this.voucherImg = voucherImg;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the contract with both readers. For example, adding a writeInt just
        // before productType without a matching read would make productType take the new value,
        // and recentSalesDesc would then read from the wrong position.
        dest.writeLong(this.originalPrice);
        dest.writeLong(this.salePrice);
        dest.writeLong(this.recentSaleNum);
        dest.writeString(this.voucherImg);
        dest.writeString(this.voucherName);
        dest.writeString(this.voucherSn);
        dest.writeString(this.discountSavedStr);
        dest.writeString(this.discountDesc);
        dest.writeString(this.discountRateStr);
        dest.writeInt(this.productType);
        dest.writeString(this.recentSalesDesc);
        dest.writeString(this.validTimeDesc);
    }

    /**
     * Used by CREATOR to rebuild a bean from a Parcel, reading the fields in writeToParcel's
     * sequence.
     */
    protected VoucherProductInfoBean(Parcel in) {
        this.originalPrice = in.readLong();
        this.salePrice = in.readLong();
        this.recentSaleNum = in.readLong();
        this.voucherImg = in.readString();
        this.voucherName = in.readString();
        this.voucherSn = in.readString();
        this.discountSavedStr = in.readString();
        this.discountDesc = in.readString();
        this.discountRateStr = in.readString();
        this.productType = in.readInt();
        this.recentSalesDesc = in.readString();
        this.validTimeDesc = in.readString();
    }

    public static final Parcelable.Creator<VoucherProductInfoBean> CREATOR = new Parcelable.Creator<VoucherProductInfoBean>() {
        @Override
        public VoucherProductInfoBean createFromParcel(Parcel source) {
            return new VoucherProductInfoBean(source);
        }

        @Override
        public VoucherProductInfoBean[] newArray(int size) {
            return new VoucherProductInfoBean[size];
        }
    };

    /**
     * Leaves every price and count at 0, productType at 0 (which is not PRODUCT_TYPE_VOUCHER), and
     * every string null until setters run.
     */
    public VoucherProductInfoBean() {
    }
}
