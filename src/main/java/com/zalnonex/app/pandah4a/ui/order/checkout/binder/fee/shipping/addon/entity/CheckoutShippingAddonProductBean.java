/*
 * Holds one add-on product SKU offered at checkout and lets it cross Android component boundaries
 * as a Parcelable. It carries the shop, product and SKU ids, display text, an image, current and
 * original prices, purchase limits and type flags. Getters and setters give plain access to each
 * field. writeToParcel writes the parent state and then every field, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class CheckoutShippingAddonProductBean extends BaseCurrencyBean {

    private long shopId;

    private long productId;
    private long productSkuId;
    private int buyLimitMin;
    /**
     * Stored apart from productSkuPrice so the current and original SKU prices travel together;
     * both are ints, so neither can hold a fractional amount.
     */
    private int orgProductSkuPrice;
    private String productDesc;
    private String productName;
    private String productSkuName;
    private String productImg;
    private int productSkuPrice;
    /**
     * This is an int flag rather than a boolean, and the code here only stores and parcels it
     * without giving meaning to any particular value.
     */
    private int isDefaultSpec;
    private int limitNum;
    private int productSaleType;
    private int pickUpType;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getBuyLimitMin() {
        return buyLimitMin;
    }

    public void setBuyLimitMin(int buyLimitMin) {
        this.buyLimitMin = buyLimitMin;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSkuName() {
        return productSkuName;
    }

    public void setProductSkuName(String productSkuName) {
        this.productSkuName = productSkuName;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public int getProductSkuPrice() {
        return productSkuPrice;
    }

    public void setProductSkuPrice(int productSkuPrice) {
        this.productSkuPrice = productSkuPrice;
    }

    public int getOrgProductSkuPrice() {
        return orgProductSkuPrice;
    }

    public void setOrgProductSkuPrice(int orgProductSkuPrice) {
        this.orgProductSkuPrice = orgProductSkuPrice;
    }

    public int getIsDefaultSpec() {
        return isDefaultSpec;
    }

    public void setIsDefaultSpec(int isDefaultSpec) {
        this.isDefaultSpec = isDefaultSpec;
    }

    public int getProductSaleType() {
        return productSaleType;
    }

    public void setProductSaleType(int productSaleType) {
        this.productSaleType = productSaleType;
    }

    public int getPickUpType() {
        return pickUpType;
    }

    public void setPickUpType(int pickUpType) {
        this.pickUpType = pickUpType;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public CheckoutShippingAddonProductBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first so the Parcel constructor can pass the same parcel to super(in)
        // before it reads these fields. A field added here must be written and read at the same
        // position in both methods, or every later value is read from the wrong offset.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeLong(this.productId);
        dest.writeLong(this.productSkuId);
        dest.writeInt(this.buyLimitMin);
        dest.writeInt(this.orgProductSkuPrice);
        // writeString accepts null, so any of the four text fields may be unset and will come back
        // as null.
        dest.writeString(this.productDesc);
        dest.writeString(this.productName);
        dest.writeString(this.productSkuName);
        dest.writeString(this.productImg);
        dest.writeInt(this.productSkuPrice);
        dest.writeInt(this.isDefaultSpec);
        dest.writeInt(this.limitNum);
        dest.writeInt(this.productSaleType);
        dest.writeInt(this.pickUpType);
    }

    /**
     * Reads the same sequence that writeToParcel writes: three longs, two ints, four strings, then
     * five ints. A mismatch in type or order shifts every read that follows.
     */
    protected CheckoutShippingAddonProductBean(Parcel in) {
        super(in);
        this.shopId = in.readLong();
        this.productId = in.readLong();
        this.productSkuId = in.readLong();
        this.buyLimitMin = in.readInt();
        this.orgProductSkuPrice = in.readInt();
        this.productDesc = in.readString();
        this.productName = in.readString();
        this.productSkuName = in.readString();
        this.productImg = in.readString();
        this.productSkuPrice = in.readInt();
        this.isDefaultSpec = in.readInt();
        this.limitNum = in.readInt();
        this.productSaleType = in.readInt();
        this.pickUpType = in.readInt();
    }

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds the bean from a parcel,
     * including each element of a list restored with createTypedArrayList.
     */
    public static final Parcelable.Creator<CheckoutShippingAddonProductBean> CREATOR = new Parcelable.Creator<CheckoutShippingAddonProductBean>() {
        @Override
        public CheckoutShippingAddonProductBean createFromParcel(Parcel source) {
            return new CheckoutShippingAddonProductBean(source);
        }

        @Override
        public CheckoutShippingAddonProductBean[] newArray(int size) {
            return new CheckoutShippingAddonProductBean[size];
        }
    };
}
