/*
 * Describes one chosen item inside a meal-deal cart entry: its cart, goods and SKU ids, count,
 * display text, prices as strings, activity id, tobacco and alcohol markers and meal grouping
 * data. Apart from plain accessors it only marshals itself. writeToParcel lays down the
 * BaseCurrencyBean fields and then each of its own fields in declaration order, and the protected
 * Parcel constructor reads them back in that exact order. Adding, removing or reordering a field
 * therefore means changing both methods together.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 自选超值套餐购物车清单商品Bean
 */
public class SyneNoGoodsBean extends BaseCurrencyBean {

    /**
     * 购物车商品id
     */
    private Long shopCartId;
    /**
     * 商品id
     */
    private long goodsId;
    /**
     * 商品规格id
     */
    private long goodsSkuId;
    /**
     * 商品数量
     */
    private int goodsCount;
    /**
     * 商品图片
     */
    private String goodsPic;
    /**
     * 商品名字
     */
    private String goodsName;
    /**
     * 商品原价
     */
    private String originalPrice;
    /**
     * 规格属性值
     */
    private String specValue;
    /**
     * 加购商品类型
     */
    private int goodsType;
    /**
     * 营销活动id
     */
    private long specialTopicId;
    /**
     * 商品货源类型
     */
    private int sourceType;
    /**
     * 是否含烟
     */
    private int isTobacco;
    /**
     * 是否含酒
     */
    private int isAlcohol;
    /**
     * 商品是否为烟酒商品
     */
    private int categoryGoodsType;
    /**
     * 烟酒提示详情
     */
    private String tobaccoAlcoholDesc;
    /**
     * 套餐编号
     */
    private String setMealNum;
    /**
     * 套餐组数量
     */
    private int setMealCount;
    /**
     * 是否预售商品
     */
    private Integer preSellActualStatus;

    /**
     * shopCartId is a boxed Long and may be null; assigning the result to a long without a null
     * check throws NullPointerException.
     */
    public Long getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(Long shopCartId) {
        this.shopCartId = shopCartId;
    }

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
     * goodsCount is a primitive int, so it is 0 until something sets it.
     */
    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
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

    /**
     * isTobacco, isAlcohol and categoryGoodsType are stored as raw ints; this class gives their
     * values no meaning and only stores and parcels them.
     */
    public int getIsTobacco() {
        return isTobacco;
    }

    public void setIsTobacco(int isTobacco) {
        this.isTobacco = isTobacco;
    }

    public int getIsAlcohol() {
        return isAlcohol;
    }

    public void setIsAlcohol(int isAlcohol) {
        this.isAlcohol = isAlcohol;
    }

    public int getCategoryGoodsType() {
        return categoryGoodsType;
    }

    public void setCategoryGoodsType(int categoryGoodsType) {
        this.categoryGoodsType = categoryGoodsType;
    }

    public String getTobaccoAlcoholDesc() {
        return tobaccoAlcoholDesc;
    }

    public void setTobaccoAlcoholDesc(String tobaccoAlcoholDesc) {
        this.tobaccoAlcoholDesc = tobaccoAlcoholDesc;
    }

    public String getSetMealNum() {
        return setMealNum;
    }

    public void setSetMealNum(String setMealNum) {
        this.setMealNum = setMealNum;
    }

    /**
     * setMealCount is independent of goodsCount here, and nothing in this class keeps the two
     * consistent.
     */
    public int getSetMealCount() {
        return setMealCount;
    }

    public void setSetMealCount(int setMealCount) {
        this.setMealCount = setMealCount;
    }

    /**
     * preSellActualStatus is a boxed Integer, so null is a state distinct from 0, and it survives
     * parcelling because it is written with writeValue.
     */
    public Integer getPreSellActualStatus() {
        return preSellActualStatus;
    }

    public void setPreSellActualStatus(Integer preSellActualStatus) {
        this.preSellActualStatus = preSellActualStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first, because the Parcel constructor calls super(in) before
        // reading any field of its own.
        super.writeToParcel(dest, flags);
        // writeValue prefixes a type tag, so a null shopCartId is written as a null marker and
        // read back as null, which writeLong could not express.
        dest.writeValue(this.shopCartId);
        dest.writeLong(this.goodsId);
        dest.writeLong(this.goodsSkuId);
        dest.writeInt(this.goodsCount);
        dest.writeString(this.goodsPic);
        dest.writeString(this.goodsName);
        dest.writeString(this.originalPrice);
        dest.writeString(this.specValue);
        dest.writeInt(this.goodsType);
        dest.writeLong(this.specialTopicId);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.isTobacco);
        dest.writeInt(this.isAlcohol);
        dest.writeInt(this.categoryGoodsType);
        // Strings are written with writeString, which also carries null, so a missing description
        // or meal number stays null after a round trip.
        dest.writeString(this.tobaccoAlcoholDesc);
        dest.writeString(this.setMealNum);
        dest.writeInt(this.setMealCount);
        dest.writeValue(this.preSellActualStatus);
    }

    public SyneNoGoodsBean() {
    }

    protected SyneNoGoodsBean(Parcel in) {
        super(in);
        // readValue returns Object, hence the cast; a Long written by writeValue comes back as a
        // Long or as null.
        this.shopCartId = (Long) in.readValue(Long.class.getClassLoader());
        this.goodsId = in.readLong();
        this.goodsSkuId = in.readLong();
        this.goodsCount = in.readInt();
        this.goodsPic = in.readString();
        this.goodsName = in.readString();
        this.originalPrice = in.readString();
        this.specValue = in.readString();
        this.goodsType = in.readInt();
        this.specialTopicId = in.readLong();
        this.sourceType = in.readInt();
        this.isTobacco = in.readInt();
        this.isAlcohol = in.readInt();
        this.categoryGoodsType = in.readInt();
        this.tobaccoAlcoholDesc = in.readString();
        this.setMealNum = in.readString();
        this.setMealCount = in.readInt();
        // This must remain the last read, matching the last writeValue; otherwise the next element
        // in the same Parcel, such as the following item of a typed list, would be read out of
        // alignment.
        this.preSellActualStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * SyneNoContainerBean passes this creator to createTypedArrayList to rebuild its goods
     * list.
     */
    public static final Parcelable.Creator<SyneNoGoodsBean> CREATOR = new Parcelable.Creator<SyneNoGoodsBean>() {
        @Override
        public SyneNoGoodsBean createFromParcel(Parcel source) {
            return new SyneNoGoodsBean(source);
        }

        @Override
        public SyneNoGoodsBean[] newArray(int size) {
            return new SyneNoGoodsBean[size];
        }
    };
}
