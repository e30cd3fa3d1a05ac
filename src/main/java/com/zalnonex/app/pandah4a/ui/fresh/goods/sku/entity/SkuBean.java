/*
 * Describes one purchasable specification of a goods item. It holds its id, spec label, original
 * and current price, stock, purchase limit, pre-sale status, pre-sale delivery time and a
 * restriction text, on top of the currency fields from BaseCurrencyBean. It travels in a Parcel
 * field by field: writeToParcel writes the inherited fields through super and then its own in a
 * fixed order. The Parcel constructor calls super(in) and reads back in exactly that order, so a
 * field added, removed or retyped on one side shifts every later read.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 功能描述:规格及规格价格体
 *
 */
public class SkuBean extends BaseCurrencyBean {

    /**
     * Stored as a long and parcelled with writeLong and readLong, so the full 64-bit id survives
     * the round trip.
     */
    private long goodsSkuId;

    /**
     * 左侧规格式样
     */
    private String specValue;

    /**
     * 原价
     */
    private String originalPrice;

    /**
     * 规格价格
     */
    private String price;

    /**
     * 库存
     */
    private int stock;

    /**
     * 限购数量
     */
    private int restrictionAmount;

    /**
     * 当前预售状态
     */
    private int preSellActualStatus;

    /**
     * 预售发货日期
     */
    private String deliveryTimeOfPreSell;

    /**
     * Kept as given. Nothing here derives it from restrictionAmount.
     */
    private String restrictionText;

    public long getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getRestrictionAmount() {
        return restrictionAmount;
    }

    public void setRestrictionAmount(int restrictionAmount) {
        this.restrictionAmount = restrictionAmount;
    }

    public int getPreSellActualStatus() {
        return preSellActualStatus;
    }

    public void setPreSellActualStatus(int preSellActualStatus) {
        this.preSellActualStatus = preSellActualStatus;
    }

    public String getDeliveryTimeOfPreSell() {
        return deliveryTimeOfPreSell;
    }

    public void setDeliveryTimeOfPreSell(String deliveryTimeOfPreSell) {
        this.deliveryTimeOfPreSell = deliveryTimeOfPreSell;
    }

    public String getRestrictionText() {
        return restrictionText;
    }

    public void setRestrictionText(String restrictionText) {
        this.restrictionText = restrictionText;
    }

    public SkuBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run first, because the constructor calls super(in) before reading goodsSkuId. The
        // inherited currency fields therefore sit at the head of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.goodsSkuId);
        dest.writeString(this.specValue);
        dest.writeString(this.originalPrice);
        // Prices stay strings, so parcelling neither parses nor rounds them. A null price comes
        // back null.
        dest.writeString(this.price);
        // stock, restrictionAmount and preSellActualStatus are plain ints with no range checks
        // here. A zero limit or zero stock is parcelled like any other value.
        dest.writeInt(this.stock);
        dest.writeInt(this.restrictionAmount);
        dest.writeInt(this.preSellActualStatus);
        dest.writeString(this.deliveryTimeOfPreSell);
        dest.writeString(this.restrictionText);
    }

    protected SkuBean(Parcel in) {
        super(in);
        this.goodsSkuId = in.readLong();
        this.specValue = in.readString();
        this.originalPrice = in.readString();
        this.price = in.readString();
        // Order after the id: three strings, three ints, then two strings. Reading an int where a
        // string was written would misalign everything after it.
        this.stock = in.readInt();
        this.restrictionAmount = in.readInt();
        this.preSellActualStatus = in.readInt();
        this.deliveryTimeOfPreSell = in.readString();
        this.restrictionText = in.readString();
    }

    /**
     * Rebuilds a SkuBean from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<SkuBean> CREATOR = new Parcelable.Creator<SkuBean>() {
        @Override
        public SkuBean createFromParcel(Parcel source) {
            return new SkuBean(source);
        }

        @Override
        public SkuBean[] newArray(int size) {
            return new SkuBean[size];
        }
    };
}
