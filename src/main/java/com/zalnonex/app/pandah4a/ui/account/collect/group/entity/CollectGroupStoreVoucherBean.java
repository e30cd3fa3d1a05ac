/*
 * Carries one voucher entry of a collected group-buy store, with prices, a sale count and a
 * productType flag, and lets it cross Android component boundaries as a Parcelable. Currency
 * fields and their parceling come from BaseCurrencyBean. writeToParcel and the Parcel constructor
 * each call the parent first, then handle this class's nine fields in one fixed order. CREATOR
 * ties the two together when Android rebuilds an instance.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.group.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 收藏商品-代金券信息实体类
 *
 */
public class CollectGroupStoreVoucherBean extends BaseCurrencyBean {

    public static final int PRODUCT_TYPE_DEDUCTION = 1;// 代金券可使用状态 1可抵用  2可购买
    public static final int PRODUCT_TYPE_PURCHASE = 2;// 代金券可使用状态 1可抵用  2可购买

    private String discountDesc;
    private String discountRateStr;
    private String discountSavedStr;
    private int originalPrice;
    /**
     * Meant to hold PRODUCT_TYPE_DEDUCTION or PRODUCT_TYPE_PURCHASE, but nothing here checks it,
     * so any other int passes through parceling unchanged.
     */
    private int productType;
    private int recentSaleNum;
    private int salePrice;
    private String voucherName;
    private String voucherSn;

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public String getDiscountRateStr() {
        return discountRateStr;
    }

    public void setDiscountRateStr(String discountRateStr) {
        this.discountRateStr = discountRateStr;
    }

    public String getDiscountSavedStr() {
        return discountSavedStr;
    }

    public void setDiscountSavedStr(String discountSavedStr) {
        this.discountSavedStr = discountSavedStr;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getRecentSaleNum() {
        return recentSaleNum;
    }

    public void setRecentSaleNum(int recentSaleNum) {
        this.recentSaleNum = recentSaleNum;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parent's fields must be written before this class's, because the Parcel constructor
        // reads them back in that same order through super(in).
        super.writeToParcel(dest, flags);
        // This order is a contract with the Parcel constructor. Parcel values carry no names, so
        // adding, removing or swapping a field on only one side shifts every later read.
        dest.writeString(this.discountDesc);
        dest.writeString(this.discountRateStr);
        dest.writeString(this.discountSavedStr);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.productType);
        dest.writeInt(this.recentSaleNum);
        dest.writeInt(this.salePrice);
        dest.writeString(this.voucherName);
        dest.writeString(this.voucherSn);
    }

    public CollectGroupStoreVoucherBean()
    {
    }

    protected CollectGroupStoreVoucherBean(Parcel in)
    {
        // Reads mirror writeToParcel exactly: parent data first, then three strings, four ints and
        // two strings.
        super(in);
        this.discountDesc = in.readString();
        this.discountRateStr = in.readString();
        this.discountSavedStr = in.readString();
        this.originalPrice = in.readInt();
        this.productType = in.readInt();
        this.recentSaleNum = in.readInt();
        this.salePrice = in.readInt();
        this.voucherName = in.readString();
        this.voucherSn = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from data written by writeToParcel,
     * and newArray to allocate typed arrays of this class.
     */
    public static final Parcelable.Creator<CollectGroupStoreVoucherBean> CREATOR = new Parcelable.Creator<CollectGroupStoreVoucherBean>()
    {
        @Override
        public CollectGroupStoreVoucherBean createFromParcel(Parcel source)
        {
            return new CollectGroupStoreVoucherBean(source);
        }

        @Override
        public CollectGroupStoreVoucherBean[] newArray(int size)
        {
            return new CollectGroupStoreVoucherBean[size];
        }
    };
}
