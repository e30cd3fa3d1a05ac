/*
 * Carries the arguments for a product details screen across an Android Parcel: shop, product and
 * SKU ids, the shop's open and closed-but-buyable flags, the chosen tag values and where the
 * screen was opened from. An instance is filled through setters, through the public constructor
 * that copies every field from a Builder, or from a Parcel via CREATOR. writeToParcel lets the
 * superclass write first and then writes this class's fields in one fixed order. Both the Parcel
 * constructor and readFromParcel read those fields back in that same order, so a field added to
 * one of the three must go in at the same position in the other two.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

public class ProductDetailsViewParams extends BaseViewParams {
    private long shopId;
    private long productId;
    private boolean isShopOpen;
    private boolean isCloseCanBuy;
    /**
     * 仓库名
     */
    private String stallName;
    /**
     * 来源页面
     */
    private String sourcePage;
    private long skuId;

    public long getProductId() {
        return productId;
    }

    public long getSkuId() {
        return skuId;
    }

    public List<String> getSelectedTagValueList() {
        return selectedTagValueList;
    }

    /**
     * 选中的tagValue
     * eg:"7.92","可乐"
     */
    private List<String> selectedTagValueList;

    public boolean isCloseCanBuy() {
        return isCloseCanBuy;
    }

    public long getShopId() {
        return shopId;
    }

    public boolean isHasPromote() {
        return hasPromote;
    }

    /**
     * hasPromote and sourceType are declared here among the getters, but in the Parcel they travel
     * last, after selectedTagValueList.
     */
    private boolean hasPromote;

    /**
     * 来源类型,用于标识此详情页
     */
    private int sourceType;
    /**
     * A value for sourceType; an unset sourceType stays 0, so it never equals this constant by
     * default.
     */
    public static final int SOURCE_TYPE_CHANGE = 1;

    public boolean isShopOpen() {
        return isShopOpen;
    }

    public String getStallName() {
        return stallName;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setCloseCanBuy(boolean closeCanBuy) {
        isCloseCanBuy = closeCanBuy;
    }

    public void setHasPromote(boolean hasPromote) {
        this.hasPromote = hasPromote;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSelectedTagValueList(List<String> selectedTagValueList) {
        this.selectedTagValueList = selectedTagValueList;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopOpen(boolean shopOpen) {
        isShopOpen = shopOpen;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public ProductDetailsViewParams() {
    }

    /**
     * Android rebuilds the object through this field, so it must stay public, static and named
     * CREATOR; newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<ProductDetailsViewParams> CREATOR = new Parcelable.Creator<ProductDetailsViewParams>() {
        @Override
        public ProductDetailsViewParams createFromParcel(Parcel source) {
            return new ProductDetailsViewParams(source);
        }

        @Override
        public ProductDetailsViewParams[] newArray(int size) {
            return new ProductDetailsViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * Overwrites every field of an existing instance in the same order the Parcel constructor
     * uses, so an object already made can be reused.
     */
    public void readFromParcel(Parcel in) {
        this.shopId = in.readLong();
        this.productId = in.readLong();
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        this.isShopOpen = in.readByte() != 0;
        this.isCloseCanBuy = in.readByte() != 0;
        this.stallName = in.readString();
        this.sourcePage = in.readString();
        this.skuId = in.readLong();
        // A null list written by writeStringList comes back as null here; otherwise a new
        // ArrayList is made.
        this.selectedTagValueList = in.createStringArrayList();
        this.hasPromote = in.readByte() != 0;
        this.sourceType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeLong(this.productId);
        dest.writeByte(this.isShopOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCloseCanBuy ? (byte) 1 : (byte) 0);
        dest.writeString(this.stallName);
        dest.writeString(this.sourcePage);
        dest.writeLong(this.skuId);
        dest.writeStringList(this.selectedTagValueList);
        dest.writeByte(this.hasPromote ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sourceType);
    }

    /**
     * Called by CREATOR; it reads the same field sequence as readFromParcel, but into a new
     * object.
     */
    protected ProductDetailsViewParams(Parcel in) {
        this.shopId = in.readLong();
        this.productId = in.readLong();
        this.isShopOpen = in.readByte() != 0;
        this.isCloseCanBuy = in.readByte() != 0;
        this.stallName = in.readString();
        this.sourcePage = in.readString();
        this.skuId = in.readLong();
        this.selectedTagValueList = in.createStringArrayList();
        this.hasPromote = in.readByte() != 0;
        this.sourceType = in.readInt();
    }

    /**
     * Copies each Builder field; the selected tag list is shared with the Builder rather than
     * copied, so later changes to that list show in both.
     */
    public ProductDetailsViewParams(Builder builder) {
        this.shopId = builder.shopId;
        this.productId = builder.productId;
        this.isShopOpen = builder.isShopOpen;
        this.isCloseCanBuy = builder.isCloseCanBuy;
        this.stallName = builder.stallName;
        this.sourcePage = builder.sourcePage;
        this.skuId = builder.skuId;
        this.selectedTagValueList = builder.selectedTagValueList;
        this.hasPromote = builder.hasPromote;
        this.sourceType = builder.sourceType;
    }

    /**
     * Holds the same fields as the outer class, and any it never sets keep Java defaults (0, false
     * or null). It has no build method, so pass it to new ProductDetailsViewParams(builder).
     */
    public static class Builder {
        private long shopId;
        private long productId;
        private boolean isShopOpen;
        private boolean isCloseCanBuy;
        /**
         * 仓库名
         */
        private String stallName;
        /**
         * 来源页面
         */
        private String sourcePage;
        private long skuId;

        /**
         * 选中的tagValue
         * eg:"7.92","可乐"
         */
        private List<String> selectedTagValueList;

        private boolean hasPromote;

        /**
         * 来源类型,用于标识此详情页
         */
        private int sourceType;

        /**
         * shopId and productId are the only values required up front, and each setter returns this
         * so calls chain, e.g. new Builder(5, 9).setSkuId(3).setHasPromote(true).
         */
        public Builder(long shopId, long productId) {
            this.shopId = shopId;
            this.productId = productId;
        }

        public Builder setShopId(long shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setProductId(long productId) {
            this.productId = productId;
            return this;
        }

        public Builder setIsShopOpen(boolean isShopOpen) {
            this.isShopOpen = isShopOpen;
            return this;
        }

        public Builder setIsCloseCanBuy(boolean isCloseCanBuy) {
            this.isCloseCanBuy = isCloseCanBuy;
            return this;
        }

        public Builder setStallName(String stallName) {
            this.stallName = stallName;
            return this;
        }

        public Builder setSourcePage(String sourcePage) {
            this.sourcePage = sourcePage;
            return this;
        }

        public Builder setSkuId(long skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder setSelectedTagValueList(List<String> selectedTagValueList) {
            this.selectedTagValueList = selectedTagValueList;
            return this;
        }

        public Builder setHasPromote(boolean hasPromote) {
            this.hasPromote = hasPromote;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

    }
}
