/*
 * Carries the data for sharing one product to a WeChat mini program: shop and product ids, shop
 * name, sale price and background image URL. Setters return this, so the model is built in one
 * chain. The fields are parceled as two longs, a string, a double and a string, and writeToParcel,
 * readFromParcel and the Parcel constructor all use that order.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class ProductWeChatMiniProgramModel extends BaseParcelableModel {
    /**
     * 商铺id
     */
    private long shopId;
    /**
     * 菜品id
     */
    private long productId;
    /**
     * 商铺名称
     */
    private String shopName;
    /**
     * 下单价格
     */
    private double salePrice;
    /**
     * 背景url
     */
    private String shareImageBackgroundUrl;

    public long getShopId() {
        return shopId;
    }

    /**
     * Returning this allows chains such as new
     * ProductWeChatMiniProgramModel().setShopId(12).setProductId(34).setSalePrice(9.5).
     */
    public ProductWeChatMiniProgramModel setShopId(long shopId) {
        this.shopId = shopId;
        return this;
    }

    public long getProductId() {
        return productId;
    }

    public ProductWeChatMiniProgramModel setProductId(long productId) {
        this.productId = productId;
        return this;
    }

    public String getShopName() {
        return shopName;
    }

    public ProductWeChatMiniProgramModel setShopName(String shopName) {
        this.shopName = shopName;
        return this;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public ProductWeChatMiniProgramModel setSalePrice(double salePrice) {
        this.salePrice = salePrice;
        return this;
    }

    public String getShareImageBackgroundUrl() {
        return shareImageBackgroundUrl;
    }

    public ProductWeChatMiniProgramModel setShareImageBackgroundUrl(String shareImageBackgroundUrl) {
        this.shareImageBackgroundUrl = shareImageBackgroundUrl;
        return this;
    }

    public ProductWeChatMiniProgramModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only this class's fields are written, and no parent data is written first. Reordering
        // these lines would also require reordering both readers.
        dest.writeLong(this.shopId);
        dest.writeLong(this.productId);
        dest.writeString(this.shopName);
        dest.writeDouble(this.salePrice);
        dest.writeString(this.shareImageBackgroundUrl);
    }

    /**
     * Overwrites every field from the parcel's current position, reading the same order as the
     * writes, with no parent data in between.
     */
    public void readFromParcel(Parcel source) {
        this.shopId = source.readLong();
        this.productId = source.readLong();
        this.shopName = source.readString();
        this.salePrice = source.readDouble();
        this.shareImageBackgroundUrl = source.readString();
    }

    /**
     * Mirrors writeToParcel line for line. A parcel holding shopId 12 and productId 34 yields a
     * model with those same ids in the same fields.
     */
    protected ProductWeChatMiniProgramModel(Parcel in) {
        this.shopId = in.readLong();
        this.productId = in.readLong();
        this.shopName = in.readString();
        this.salePrice = in.readDouble();
        this.shareImageBackgroundUrl = in.readString();
    }

    /**
     * Used by Android to recreate the model from a parcel, for example from intent extras.
     */
    public static final Parcelable.Creator<ProductWeChatMiniProgramModel> CREATOR = new Parcelable.Creator<ProductWeChatMiniProgramModel>() {
        @Override
        public ProductWeChatMiniProgramModel createFromParcel(Parcel source) {
            return new ProductWeChatMiniProgramModel(source);
        }

        @Override
        public ProductWeChatMiniProgramModel[] newArray(int size) {
            return new ProductWeChatMiniProgramModel[size];
        }
    };
}
