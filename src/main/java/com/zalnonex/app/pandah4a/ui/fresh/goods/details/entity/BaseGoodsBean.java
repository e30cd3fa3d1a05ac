/*
 * Holds the goods fields shared by goods data beans and moves them across an Android Parcel. Each
 * field has a plain getter and setter with no checks, so values are stored exactly as given,
 * including null strings and null nested beans. writeToParcel writes the parent's data first, then
 * every field in a fixed order, and the Parcel constructor reads them back in that identical
 * order, so the two must stay aligned field for field. The class has no CREATOR of its own;
 * concrete subclasses supply one and reach the Parcel constructor through super.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public abstract class BaseGoodsBean extends BaseDataBean {

    /**
     * Subclasses reach this through their own no-argument constructors when a bean is built
     * without a parcel, as GoodsDetailsBean does.
     */
    public BaseGoodsBean() {
    }

    /**
     * 内容来源
     */
    private int sourceType;

    /**
     * Advert identifier stored and parcelled as a string; null is allowed and survives a parcel
     * round trip.
     */
    private String advertsId;
    /**
     * 关联商品id
     */
    private long relateGoodsId;
    /**
     * pfSearchId
     */
    private String pfSearchId;
    /**
     * pfKeywords
     */
    private String pfKeywords;

    /**
     * 商品id
     */
    private long goodsId;
    /**
     * 是否有多个SKU;
     */
    private boolean haveSku;
    /**
     * 推单的默认sku
     */
    private long goodsSkuId;

    /**
     * 原价
     */
    private String originalPrice;
    /**
     * 现价
     */
    private String price;
    /**
     * 二级类别id
     * */
    private long secondaryCategoryId;

    /**
     * 二级类别名称
     * */
    private String secondaryCategory;

    /**
     * 特价专区商品id
     */
    private long specialTopicId;

    /**
     * 商品名
     */
    private String goodsName;

    /**
     * 是否是烟草
     */
    private int isTobacco;
    /**
     * 是否是酒水
     */
    private int isAlcohol;

    /**
     * Nested bean parcelled with writeParcelable, so a null value comes back as null.
     */
    private GoodsLabelGroupBean goodsLabelGroup;

    /**
     * 商品状态
     */
    private int status;
    /**
     * 预约功能控制
     */
    private int arrivalNotice;
    /**
     * 库存类型
     */
    private int inventoryType;
    /**
     * 预售商品配送时间
     */
    private String deliveryTimeOfPreSell;

    /**
     * 一级分类id
     */
    private long firstCategoryId;

    /**
     * 一级分类名称
     */
    private String firstCategoryName;

    /**
     * 二级分类id
     */
    private long secondCategoryId;

    /**
     * 二级分类名称
     */
    private String secondCategoryName;

    /**
     * 分类名称
     */
    private String categoryName;

    /**
     * 特价专区活动类型
     */
    private int specialTopicType;

    /**
     * 商品标签信息
     */
    private GoodsTagComplexBean goodsTag;

    /**
     * 商品类型
     */
    private int categoryGoodsType;
    /**
     * 餐标商品总价
     */
    private String estimatedPrice;
    /**
     * 套餐份数
     */
    private int estimatedPiece;
    /**
     * 是否已预售开始
     */
    private int preSellStatus;

    public int getCategoryGoodsType() {
        return categoryGoodsType;
    }

    /**
     * Kept as text like the other price fields; nothing in this class parses it as a number.
     */
    public String getEstimatedPrice() {
        return estimatedPrice;
    }

    public int getEstimatedPiece() {
        return estimatedPiece;
    }

    /**
     * Returned as stored; this class gives no meaning to particular values.
     */
    public int getSourceType() {
        return sourceType;
    }

    public String getAdvertsId() {
        return advertsId;
    }

    public long getRelateGoodsId() {
        return relateGoodsId;
    }

    public String getPfSearchId() {
        return pfSearchId;
    }

    public String getPfKeywords() {
        return pfKeywords;
    }

    public long getGoodsId() {
        return goodsId;
    }


    /**
     * Backed by a boolean that the parcel stores as one byte.
     */
    public boolean isHaveSku() {
        return haveSku;
    }

    public long getGoodsSkuId() {
        return goodsSkuId;
    }

    /**
     * Prices stay strings exactly as received, so formatting and currency text pass through
     * unchanged.
     */
    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Separate from getSecondCategoryId; the two ids are stored and parcelled independently, and
     * no setter copies one into the other.
     */
    public long getSecondaryCategoryId() {
        return secondaryCategoryId;
    }

    /**
     * Separate from getSecondCategoryName; each name has its own field and setter.
     */
    public String getSecondaryCategory() {
        return secondaryCategory;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getSpecialTopicId() {
        return specialTopicId;
    }

    /**
     * An int rather than a boolean; any value set is kept and parcelled as is.
     */
    public int getIsTobacco() {
        return isTobacco;
    }

    public int getIsAlcohol() {
        return isAlcohol;
    }

    public GoodsLabelGroupBean getGoodsLabelGroup() {
        return goodsLabelGroup;
    }

    public int getStatus() {
        return status;
    }

    public int getArrivalNotice() {
        return arrivalNotice;
    }

    public String getDeliveryTimeOfPreSell() {
        return deliveryTimeOfPreSell;
    }

    public int getInventoryType() {
        return inventoryType;
    }

    public long getFirstCategoryId() {
        return firstCategoryId;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public long getSecondCategoryId() {
        return secondCategoryId;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getSpecialTopicType() {
        return specialTopicType;
    }

    /**
     * May be null; the parcel code writes and reads null for it.
     */
    public GoodsTagComplexBean getGoodsTag() {
        return goodsTag;
    }

    /**
     * Setters do no validation, so out-of-range or negative values are kept as given.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setAdvertsId(String advertsId) {
        this.advertsId = advertsId;
    }

    public void setRelateGoodsId(long relateGoodsId) {
        this.relateGoodsId = relateGoodsId;
    }

    public void setPfSearchId(String pfSearchId) {
        this.pfSearchId = pfSearchId;
    }

    public void setPfKeywords(String pfKeywords) {
        this.pfKeywords = pfKeywords;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setHaveSku(boolean haveSku) {
        this.haveSku = haveSku;
    }

    public void setGoodsSkuId(long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSecondaryCategoryId(long secondaryCategoryId) {
        this.secondaryCategoryId = secondaryCategoryId;
    }

    public void setSecondaryCategory(String secondaryCategory) {
        this.secondaryCategory = secondaryCategory;
    }

    /**
     * Accepts any int; this class does not limit it to particular values.
     */
    public void setIsTobacco(int isTobacco) {
        this.isTobacco = isTobacco;
    }

    public void setIsAlcohol(int isAlcohol) {
        this.isAlcohol = isAlcohol;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSpecialTopicId(long specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public void setGoodsLabelGroup(GoodsLabelGroupBean goodsLabelGroup) {
        this.goodsLabelGroup = goodsLabelGroup;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setArrivalNotice(int arrivalNotice) {
        this.arrivalNotice = arrivalNotice;
    }

    public void setDeliveryTimeOfPreSell(String deliveryTimeOfPreSell) {
        this.deliveryTimeOfPreSell = deliveryTimeOfPreSell;
    }

    public void setInventoryType(int inventoryType) {
        this.inventoryType = inventoryType;
    }

    public void setFirstCategoryId(long firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public void setSecondCategoryId(long secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSpecialTopicType(int specialTopicType) {
        this.specialTopicType = specialTopicType;
    }

    public void setGoodsTag(GoodsTagComplexBean goodsTag) {
        this.goodsTag = goodsTag;
    }

    public void setCategoryGoodsType(int categoryGoodsType) {
        this.categoryGoodsType = categoryGoodsType;
    }

    public void setEstimatedPrice(String estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public void setEstimatedPiece(int estimatedPiece) {
        this.estimatedPiece = estimatedPiece;
    }

    /**
     * Declared last and written last in the parcel; where the accessor sits in the source has no
     * effect on parcel order.
     */
    public int getPreSellStatus() {
        return preSellStatus;
    }

    public void setPreSellStatus(int preSellStatus) {
        this.preSellStatus = preSellStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first so the Parcel constructor can read them through super(in) before
        // this class's fields.
        super.writeToParcel(dest, flags);
        // The order from here on is the parcel layout; adding, removing or moving a field here
        // needs the same change in the Parcel constructor, or every later read picks up bytes
        // meant for another field.
        dest.writeInt(this.sourceType);
        dest.writeString(this.advertsId);
        dest.writeLong(this.relateGoodsId);
        dest.writeString(this.pfSearchId);
        dest.writeString(this.pfKeywords);
        dest.writeLong(this.goodsId);
        // One byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.haveSku ? (byte) 1 : (byte) 0);
        dest.writeLong(this.goodsSkuId);
        dest.writeString(this.originalPrice);
        dest.writeString(this.price);
        dest.writeLong(this.secondaryCategoryId);
        dest.writeString(this.secondaryCategory);
        dest.writeLong(this.specialTopicId);
        dest.writeString(this.goodsName);
        dest.writeInt(this.isTobacco);
        dest.writeInt(this.isAlcohol);
        // writeParcelable stores the class name before the content, which readParcelable needs to
        // rebuild the object.
        dest.writeParcelable(this.goodsLabelGroup, flags);
        dest.writeInt(this.status);
        dest.writeInt(this.arrivalNotice);
        dest.writeInt(this.inventoryType);
        dest.writeString(this.deliveryTimeOfPreSell);
        dest.writeLong(this.firstCategoryId);
        dest.writeString(this.firstCategoryName);
        dest.writeLong(this.secondCategoryId);
        dest.writeString(this.secondCategoryName);
        dest.writeString(this.categoryName);
        dest.writeInt(this.specialTopicType);
        dest.writeParcelable(this.goodsTag, flags);
        dest.writeInt(this.categoryGoodsType);
        dest.writeString(this.estimatedPrice);
        dest.writeInt(this.estimatedPiece);
        dest.writeInt(this.preSellStatus);
    }

    /**
     * Mirrors writeToParcel: the parent reads its part first, then each field follows in the same
     * order and with the same type.
     */
    protected BaseGoodsBean(Parcel in) {
        super(in);
        this.sourceType = in.readInt();
        this.advertsId = in.readString();
        this.relateGoodsId = in.readLong();
        this.pfSearchId = in.readString();
        this.pfKeywords = in.readString();
        this.goodsId = in.readLong();
        // Any nonzero byte reads as true.
        this.haveSku = in.readByte() != 0;
        this.goodsSkuId = in.readLong();
        this.originalPrice = in.readString();
        this.price = in.readString();
        this.secondaryCategoryId = in.readLong();
        this.secondaryCategory = in.readString();
        this.specialTopicId = in.readLong();
        this.goodsName = in.readString();
        this.isTobacco = in.readInt();
        this.isAlcohol = in.readInt();
        // The class loader resolves the class name that writeParcelable stored; a null written
        // earlier reads back as null.
        this.goodsLabelGroup = in.readParcelable(GoodsLabelGroupBean.class.getClassLoader());
        this.status = in.readInt();
        this.arrivalNotice = in.readInt();
        this.inventoryType = in.readInt();
        this.deliveryTimeOfPreSell = in.readString();
        this.firstCategoryId = in.readLong();
        this.firstCategoryName = in.readString();
        this.secondCategoryId = in.readLong();
        this.secondCategoryName = in.readString();
        this.categoryName = in.readString();
        this.specialTopicType = in.readInt();
        // Read the same way as goodsLabelGroup, using GoodsTagComplexBean's class loader.
        this.goodsTag = in.readParcelable(GoodsTagComplexBean.class.getClassLoader());
        this.categoryGoodsType = in.readInt();
        this.estimatedPrice = in.readString();
        this.estimatedPiece = in.readInt();
        // Last value written, so anything appended to writeToParcel must be read after this line.
        this.preSellStatus = in.readInt();
    }
}
