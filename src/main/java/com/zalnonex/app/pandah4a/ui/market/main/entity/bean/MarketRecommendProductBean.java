/*
 * Holds one recommended market product (id, name, original and sale prices as ints, image URL and
 * description) on top of whatever BaseCurrencyBean holds. writeToParcel writes the superclass
 * state first and then these six fields. The Parcel constructor calls super(in) before reading the
 * same six in the same order, so the two must change together.
 */
package com.zalnonex.app.pandah4a.ui.market.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class MarketRecommendProductBean extends BaseCurrencyBean {
    /**
     * 商品Id
     */
    private long productId;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品原价
     */
    private int orgProductPrice;
    /**
     * 商品售价
     */
    private int salePrice;
    /**
     * 商品图片
     */
    private String productImageUrl;
    /**
     * 商品描述
     */
    private String productDesc;

    public MarketRecommendProductBean() {
    }

    public int getOrgProductPrice() {
        return orgProductPrice;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setOrgProductPrice(int orgProductPrice) {
        this.orgProductPrice = orgProductPrice;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, matching super(in) at the top of the constructor, so
        // each side handles the base data before productId.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.productId);
        dest.writeString(this.productName);
        dest.writeInt(this.orgProductPrice);
        dest.writeInt(this.salePrice);
        dest.writeString(this.productImageUrl);
        dest.writeString(this.productDesc);
    }

    /**
     * The layout is one long, one String, two ints and two Strings; swapping the two int reads
     * would silently exchange original and sale price, because both have the same type.
     */
    protected MarketRecommendProductBean(Parcel in) {
        super(in);
        this.productId = in.readLong();
        this.productName = in.readString();
        this.orgProductPrice = in.readInt();
        this.salePrice = in.readInt();
        this.productImageUrl = in.readString();
        this.productDesc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild products from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<MarketRecommendProductBean> CREATOR = new Parcelable.Creator<MarketRecommendProductBean>() {
        @Override
        public MarketRecommendProductBean createFromParcel(Parcel source) {
            return new MarketRecommendProductBean(source);
        }

        @Override
        public MarketRecommendProductBean[] newArray(int size) {
            return new MarketRecommendProductBean[size];
        }
    };
}
