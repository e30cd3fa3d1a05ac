/*
 * Describes one selected goods line on the fresh checkout page and passes it between components as
 * a Parcelable. It holds ids, count, display text, prices kept as strings, a promotion limit and
 * stock details. It extends BaseCurrencyBean, whose state is written first in writeToParcel and
 * read first through super(in). The Parcel constructor then reads the fields in the same fixed
 * sequence that writeToParcel writes them. Apart from parcelling, the class is plain getters and
 * setters with no validation.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsPromotionLimitBean;

/**
 * description : 选中的结算商品
 */
public class CheckoutGoodsBean extends BaseCurrencyBean {

    /**
     * 商品ID
     */
    private long goodsId;

    /**
     * 商品SKU id
     */
    private long goodsSkuId;

    /**
     * 商品数量
     */
    private int goodsCount;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 商品图片
     */
    private String goodsPic;

    /**
     * 商品价格
     */
    private String price;

    /**
     * 规格，例1：大/例子文字/红色 例2：Mediun
     */
    private String specValue;

    /**
     * 二级品类ID
     */
    private long secondaryCategoryId;

    /**
     * 二级品类名称
     */
    private String secondaryCategory;

    /**
     * 活动ID
     */
    private long specialTopicId;

    /**
     * 来源类型
     */
    private int sourceType;

    /**
     * 原价
     */
    private String originalPrice;

    /**
     * 是否是新人价格
     */
    private int isUsedActivityPrice;

    /**
     * 限购数量
     */
    @Deprecated
    private int restrictionAmount;

    /**
     * 限购文案描述
     */
    private String restrictionText;

    /**
     * 互斥优惠
     */
    private GoodsPromotionLimitBean preferentialMutualExclusion;

    /**
     * 配送时效文案
     */
    private String deliveryTimeText;

    /**
     * 库存类型
     */
    private int inventoryType;

    /**
     * 有效期
     */
    private String expireDate;

    /**
     * 赠品标识
     */
    private int isExchangeGoods;


    /**
     * Ids are primitive long, so an unset id reads as 0 rather than null.
     */
    public long getGoodsId() {

        return goodsId;
    }

    public void setGoodsId(long goodsId) {

        this.goodsId = goodsId;
    }

    public long getGoodsSkuId() {

        return goodsSkuId;
    }

    public void setGoodsSkuId(long goodsSkuId) {

        this.goodsSkuId = goodsSkuId;
    }

    /**
     * No range check is applied; zero or negative counts are stored as given.
     */
    public int getGoodsCount() {

        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {

        this.goodsCount = goodsCount;
    }

    public String getGoodsName() {

        return goodsName;
    }

    public void setGoodsName(String goodsName) {

        this.goodsName = goodsName;
    }

    public String getGoodsPic() {

        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {

        this.goodsPic = goodsPic;
    }

    /**
     * Prices are kept as the supplied strings and are neither parsed nor formatted here;
     * originalPrice follows the same rule.
     */
    public String getPrice() {

        return price;
    }

    public void setPrice(String price) {

        this.price = price;
    }

    public String getSpecValue() {

        return specValue;
    }

    public void setSpecValue(String specValue) {

        this.specValue = specValue;
    }

    public long getSecondaryCategoryId() {

        return secondaryCategoryId;
    }

    public void setSecondaryCategoryId(long secondaryCategoryId) {

        this.secondaryCategoryId = secondaryCategoryId;
    }

    public String getSecondaryCategory() {

        return secondaryCategory;
    }

    public void setSecondaryCategory(String secondaryCategory) {

        this.secondaryCategory = secondaryCategory;
    }

    public long getSpecialTopicId() {

        return specialTopicId;
    }

    public void setSpecialTopicId(long specialTopicId) {

        this.specialTopicId = specialTopicId;
    }

    public int getSourceType() {

        return sourceType;
    }

    public void setSourceType(int sourceType) {

        this.sourceType = sourceType;
    }

    public String getOriginalPrice() {

        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {

        this.originalPrice = originalPrice;
    }

    public int getIsUsedActivityPrice() {

        return isUsedActivityPrice;
    }

    public void setIsUsedActivityPrice(int isUsedActivityPrice) {

        this.isUsedActivityPrice = isUsedActivityPrice;
    }

    /**
     * The field is marked deprecated but is still parcelled, so removing it means changing
     * writeToParcel and the Parcel constructor together to keep later fields aligned.
     */
    public int getRestrictionAmount() {

        return restrictionAmount;
    }

    public void setRestrictionAmount(int restrictionAmount) {

        this.restrictionAmount = restrictionAmount;
    }

    public String getRestrictionText() {

        return restrictionText;
    }

    public void setRestrictionText(String restrictionText) {

        this.restrictionText = restrictionText;
    }

    /**
     * May be null; writeParcelable records the null and readParcelable returns null for it.
     */
    public GoodsPromotionLimitBean getPreferentialMutualExclusion() {

        return preferentialMutualExclusion;
    }

    public void setPreferentialMutualExclusion(GoodsPromotionLimitBean preferentialMutualExclusion) {

        this.preferentialMutualExclusion = preferentialMutualExclusion;
    }

    public String getDeliveryTimeText() {

        return deliveryTimeText;
    }

    public void setDeliveryTimeText(String deliveryTimeText) {

        this.deliveryTimeText = deliveryTimeText;
    }

    public int getInventoryType() {

        return inventoryType;
    }

    public void setInventoryType(int inventoryType) {

        this.inventoryType = inventoryType;
    }

    public String getExpireDate() {

        return expireDate;
    }

    public void setExpireDate(String expireDate) {

        this.expireDate = expireDate;
    }

    public int getIsExchangeGoods() {

        return isExchangeGoods;
    }

    public void setIsExchangeGoods(int isExchangeGoods) {

        this.isExchangeGoods = isExchangeGoods;
    }

    /**
     * Leaves numeric fields at 0 and references at null.
     */
    public CheckoutGoodsBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, matching super(in) in the Parcel constructor, so the
        // currency fields are decoded before these.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.goodsId);
        dest.writeLong(this.goodsSkuId);
        dest.writeInt(this.goodsCount);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsPic);
        dest.writeString(this.price);
        dest.writeString(this.specValue);
        dest.writeLong(this.secondaryCategoryId);
        dest.writeString(this.secondaryCategory);
        dest.writeLong(this.specialTopicId);
        dest.writeInt(this.sourceType);
        dest.writeString(this.originalPrice);
        dest.writeInt(this.isUsedActivityPrice);
        dest.writeInt(this.restrictionAmount);
        dest.writeString(this.restrictionText);
        // Passes flags on so the nested bean is written in the same context as this one.
        dest.writeParcelable(this.preferentialMutualExclusion, flags);
        dest.writeString(this.deliveryTimeText);
        dest.writeInt(this.inventoryType);
        dest.writeString(this.expireDate);
        dest.writeInt(this.isExchangeGoods);
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it. Swapping two reads of the
     * same type, such as goodsId and goodsSkuId, would not throw but would silently exchange their
     * values.
     */
    protected CheckoutGoodsBean(Parcel in) {
        super(in);
        this.goodsId = in.readLong();
        this.goodsSkuId = in.readLong();
        this.goodsCount = in.readInt();
        this.goodsName = in.readString();
        this.goodsPic = in.readString();
        this.price = in.readString();
        this.specValue = in.readString();
        this.secondaryCategoryId = in.readLong();
        this.secondaryCategory = in.readString();
        this.specialTopicId = in.readLong();
        this.sourceType = in.readInt();
        this.originalPrice = in.readString();
        this.isUsedActivityPrice = in.readInt();
        this.restrictionAmount = in.readInt();
        this.restrictionText = in.readString();
        // The class loader of GoodsPromotionLimitBean is supplied so the nested object's class can
        // be resolved on read.
        this.preferentialMutualExclusion = in.readParcelable(GoodsPromotionLimitBean.class.getClassLoader());
        this.deliveryTimeText = in.readString();
        this.inventoryType = in.readInt();
        this.expireDate = in.readString();
        this.isExchangeGoods = in.readInt();
    }

    /**
     * DeliveryTimeViewParams passes this creator to createTypedArrayList to rebuild each goods
     * element, and the framework uses it for single instances.
     */
    public static final Parcelable.Creator<CheckoutGoodsBean> CREATOR = new Parcelable.Creator<CheckoutGoodsBean>() {
        @Override
        public CheckoutGoodsBean createFromParcel(Parcel source) {

            return new CheckoutGoodsBean(source);
        }

        @Override
        public CheckoutGoodsBean[] newArray(int size) {

            return new CheckoutGoodsBean[size];
        }
    };
}
