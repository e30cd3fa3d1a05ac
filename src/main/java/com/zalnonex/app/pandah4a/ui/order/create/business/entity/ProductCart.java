/*
 * Carries one cart entry's product id, SKU id and tag id list, along with three optional Integer
 * fields and a nested combo, and moves them through an Android Parcel. writeToParcel writes seven
 * values in a fixed order. The Parcel constructor used by CREATOR and readFromParcel both read
 * them back in that same order, so adding or reordering a field means changing all three together.
 * The boxed Long and Integer fields go through writeValue/readValue, which store a type tag, so a
 * null field comes back as null rather than zero.
 */
package com.zalnonex.app.pandah4a.ui.order.create.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

public class ProductCart extends BaseParcelableModel {

    private Long productId;

    private Long skuId;

    private List<String> tagId;

    private Integer pickUpType;

    private Integer secKillFlag;

    private Integer productCombineType;

    private ProductCartComboModel combo;

    /**
     * Sets only the identity fields; the three Integer fields and combo stay null until their
     * setters run, and those nulls still write and read back correctly.
     */
    public ProductCart(Long productId, Long skuId, List<String> tagId) {
        this.productId = productId;
        this.skuId = skuId;
        this.tagId = tagId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ProductCartComboModel getCombo() {
        return combo;
    }

    public Integer getPickUpType() {
        return pickUpType;
    }

    public Integer getProductCombineType() {
        return productCombineType;
    }

    public Long getProductId() {
        return productId;
    }

    public Integer getSecKillFlag() {
        return secKillFlag;
    }

    public Long getSkuId() {
        return skuId;
    }

    public List<String> getTagId() {
        return tagId;
    }

    /**
     * Fills an existing instance from a Parcel in the same read order as the protected
     * constructor; reading must start where writeToParcel began, or every later field shifts.
     */
    public void readFromParcel(Parcel source) {
        this.productId = (Long) source.readValue(Long.class.getClassLoader());
        this.skuId = (Long) source.readValue(Long.class.getClassLoader());
        // A list written as null by writeStringList comes back as null here, not as an empty list.
        this.tagId = source.createStringArrayList();
        this.pickUpType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.secKillFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.productCombineType = (Integer) source.readValue(Integer.class.getClassLoader());
        // The class loader is needed to find ProductCartComboModel's CREATOR; a null combo written
        // by writeParcelable reads back as null.
        this.combo = source.readParcelable(ProductCartComboModel.class.getClassLoader());
    }

    public void setCombo(ProductCartComboModel combo) {
        this.combo = combo;
    }

    public void setPickUpType(Integer pickUpType) {
        this.pickUpType = pickUpType;
    }

    public void setProductCombineType(Integer productCombineType) {
        this.productCombineType = productCombineType;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSecKillFlag(Integer secKillFlag) {
        this.secKillFlag = secKillFlag;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setTagId(List<String> tagId) {
        this.tagId = tagId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.productId);
        dest.writeValue(this.skuId);
        dest.writeStringList(this.tagId);
        dest.writeValue(this.pickUpType);
        dest.writeValue(this.secKillFlag);
        dest.writeValue(this.productCombineType);
        // writeParcelable records the class name before the contents, and readParcelable uses that
        // name to pick the creator on the read side.
        dest.writeParcelable(this.combo, flags);
    }

    /**
     * Leaves every field null.
     */
    public ProductCart() {}

    /**
     * Used by CREATOR; keep this read order identical to writeToParcel and readFromParcel.
     */
    protected ProductCart(Parcel in) {
        this.productId = (Long) in.readValue(Long.class.getClassLoader());
        this.skuId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagId = in.createStringArrayList();
        this.pickUpType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.secKillFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productCombineType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.combo = in.readParcelable(ProductCartComboModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductCart> CREATOR = new Parcelable
        .Creator<ProductCart>() {
        @Override
        public ProductCart createFromParcel(Parcel source) {return new ProductCart(source);}

        @Override
        public ProductCart[] newArray(int size) {return new ProductCart[size];}
    };
}
