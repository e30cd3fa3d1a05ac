/*
 * Holds the parameters for opening a product details view and carries them across Android Parcel
 * boundaries. Values are set either through the setters, some of which return this for chaining,
 * or through the nested Builder. The Builder needs a shop id and a product id and copies its
 * eleven fields into the private constructor. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor and readFromParcel read them back in that order. CREATOR uses the
 * Parcel constructor to rebuild instances.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

public class ProductDetailsViewParams extends BaseViewParams {
    /**
     * The only constant declared here for sourceType.
     */
    public static final int SOURCE_TYPE_CHANGE = 1;

    /**
     * Android looks up this static CREATOR to unmarshal instances. createFromParcel delegates to
     * the protected Parcel constructor, and newArray returns a typed array whose slots are all
     * null.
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

    private long shopId;
    private String shopName;
    private long productId;
    private String stallName;
    private String sourcePage;
    private long skuId;
    /**
     * May be null: it is written with writeStringList and rebuilt with createStringArrayList,
     * which returns null for a list that was written as null.
     */
    private List<String> selectedTagValueList;
    /**
     * Stored in the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean hasPromote;
    /**
     *来源
     *
     * @see ProductDetailsViewParams#SOURCE_TYPE_CHANGE
     */
    private int sourceType;
    private String merchantCategoryName;
    private long merchantCategoryId;

    /**
     * type, sourceMenuType and deliveryType have no Builder fields, so a built instance keeps 0
     * for them until they are set through the setters here.
     */
    private int type;

    private int sourceMenuType;

    private int deliveryType;

    @Override
    public int describeContents() {
        // 0 marks that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public long getProductId() {
        return productId;
    }

    public List<String> getSelectedTagValueList() {
        return selectedTagValueList;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public long getSkuId() {
        return skuId;
    }

    public int getSourceMenuType() {
        return sourceMenuType;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getStallName() {
        return stallName;
    }

    public int getType() {
        return type;
    }

    public boolean isHasPromote() {
        return hasPromote;
    }

    /**
     * Reads the same fields in the same order as the Parcel constructor, but refills an existing
     * instance instead of making a new one.
     */
    public void readFromParcel(Parcel in) {
        shopId = in.readLong();
        shopName = in.readString();
        productId = in.readLong();
        stallName = in.readString();
        sourcePage = in.readString();
        skuId = in.readLong();
        selectedTagValueList = in.createStringArrayList();
        hasPromote = in.readByte() != 0;
        sourceType = in.readInt();
        merchantCategoryName = in.readString();
        merchantCategoryId = in.readLong();
        type = in.readInt();
        sourceMenuType = in.readInt();
        deliveryType = in.readInt();
    }

    /**
     * Returns this so the call can follow Builder.builder() in a chain; setMerchantCategoryId and
     * setSourceMenuType work the same way.
     */
    public ProductDetailsViewParams setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    public void setHasPromote(boolean hasPromote) {
        this.hasPromote = hasPromote;
    }

    public ProductDetailsViewParams setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
        return this;
    }

    public void setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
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

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public ProductDetailsViewParams setSourceMenuType(int sourceMenuType) {
        this.sourceMenuType = sourceMenuType;
        return this;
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

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass's data is written first, ahead of this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeLong(shopId);
        dest.writeString(shopName);
        dest.writeLong(productId);
        dest.writeString(stallName);
        dest.writeString(sourcePage);
        dest.writeLong(skuId);
        dest.writeStringList(selectedTagValueList);
        dest.writeByte(hasPromote ? (byte) 1 : 0);
        dest.writeInt(sourceType);
        dest.writeString(merchantCategoryName);
        dest.writeLong(merchantCategoryId);
        dest.writeInt(type);
        dest.writeInt(sourceMenuType);
        dest.writeInt(deliveryType);
    }

    /**
     * Leaves every field at its default: 0, false or null.
     */
    public ProductDetailsViewParams() {
    }

    /**
     * Copies the Builder's values through its static accessors. The list reference is stored as it
     * is, so later changes to that list show through both objects.
     */
    private ProductDetailsViewParams(Builder builder) {
        this.shopId = Builder.getShopId4(builder);
        this.shopName = Builder.getShopName2(builder);
        this.productId = Builder.getProductId2(builder);
        this.stallName = Builder.getStallName2(builder);
        this.sourcePage = Builder.getSourcePage2(builder);
        this.skuId = Builder.getSkuId2(builder);
        this.selectedTagValueList = Builder.getSelectedTagValueList2(builder);
        this.hasPromote = Builder.getHasPromote(builder);
        this.sourceType = Builder.getSourceType3(builder);
        this.merchantCategoryName = Builder.getMerchantCategoryName2(builder);
        this.merchantCategoryId = Builder.getMerchantCategoryId2(builder);
    }

    /**
     * Each read must match writeToParcel in both type and order; reading a long where an int was
     * written would shift every later field.
     */
    protected ProductDetailsViewParams(Parcel in) {
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.productId = in.readLong();
        this.stallName = in.readString();
        this.sourcePage = in.readString();
        this.skuId = in.readLong();
        this.selectedTagValueList = in.createStringArrayList();
        this.hasPromote = in.readByte() != 0;
        this.sourceType = in.readInt();
        merchantCategoryName = in.readString();
        merchantCategoryId = in.readLong();
        type = in.readInt();
        sourceMenuType = in.readInt();
        deliveryType = in.readInt();
    }

    public static class Builder {
        private long shopId;
        private String shopName;
        private long productId;
        private String stallName;
        private String sourcePage;
        private long skuId;
        private List<String> selectedTagValueList;
        private boolean hasPromote;
        private int sourceType;
        private String merchantCategoryName;
        private long merchantCategoryId;

        /**
         * Shop and product ids are required here; every other field starts at 0, null or false.
         */
        public Builder(long shopId, long productId) {
            this.shopId = shopId;
            this.productId = productId;
        }


        /**
         * Each call returns a new instance built from the current values, so one Builder can
         * produce several instances.
         */
        public ProductDetailsViewParams builder() {
            return new ProductDetailsViewParams(this);
        }

        public Builder setHasPromote(boolean hasPromote) {
            this.hasPromote = hasPromote;
            return this;
        }

        public Builder setMerchantCategoryId(long merchantCategoryId) {
            this.merchantCategoryId = merchantCategoryId;
            return this;
        }

        public Builder setMerchantCategoryName(String merchantCategoryName) {
            this.merchantCategoryName = merchantCategoryName;
            return this;
        }

        public Builder setProductId(long productId) {
            this.productId = productId;
            return this;
        }

        public Builder setSelectedTagValueList(List<String> selectedTagValueList) {
            this.selectedTagValueList = selectedTagValueList;
            return this;
        }

        public Builder setShopId(long shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setShopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        public Builder setSkuId(long skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder setSourcePage(String sourcePage) {
            this.sourcePage = sourcePage;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setStallName(String stallName) {
            this.stallName = stallName;
            return this;
        }

        /**
         * These static accessors let the outer class's private constructor read the Builder's
         * private fields.
         */
        static long getShopId4(Builder builder) {
            return builder.shopId;
        }

        static String getShopName2(Builder builder) {
            return builder.shopName;
        }

        static long getProductId2(Builder builder) {
            return builder.productId;
        }

        static String getStallName2(Builder builder) {
            return builder.stallName;
        }

        static String getSourcePage2(Builder builder) {
            return builder.sourcePage;
        }

        static long getSkuId2(Builder builder) {
            return builder.skuId;
        }

        /**
         * Returns a raw List, which the constructor assigns to a List<String> field through an
         * unchecked conversion.
         */
        static List getSelectedTagValueList2(Builder builder) {
            return builder.selectedTagValueList;
        }

        static boolean getHasPromote(Builder builder) {
            return builder.hasPromote;
        }

        static int getSourceType3(Builder builder) {
            return builder.sourceType;
        }

        static String getMerchantCategoryName2(Builder builder) {
            return builder.merchantCategoryName;
        }

        static long getMerchantCategoryId2(Builder builder) {
            return builder.merchantCategoryId;
        }
    }
}
