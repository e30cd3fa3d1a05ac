/*
 * Models one cart entry: its product, SKU, shop, tags, combo choices, and a set of price and limit
 * fields. Two constructors fill it from an order item or from an older cart line, clone copies
 * another entry field by field, and writeToParcel together with the Parcel constructor passes it
 * between components. Only the identity, tag, combo and flag fields travel in the parcel. The
 * price, limit, count, image and stall fields are lost when an entry is parcelled, so a restored
 * entry has them at their defaults.
 */
package com.zalnonex.app.pandah4a.ui.other.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.cart.entity.ShopCarItems;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel;

import java.util.List;

public class CylaRaCacheItemModel extends BaseParcelableModel {

    /**
     * Not set by either constructor or by clone; it is only assigned through setId or read back
     * from a parcel.
     */
    private long id;
    private long shopId;
    private long skuId;

    /**
     * Still written to the parcel and filled by both constructors and by clone, alongside the
     * newer tagList.
     */
    @Deprecated
    private List<String> tagId;
    private String skuValueName;
    private long productId;
    private String productName;
    /**
     * Like id, only set through setAddTime or from the parcel; clone leaves it at 0.
     */
    private long addTime;
    private int menuId;
    private List<CylaRaItemTagBean> tagList;
    /**
     * Copied by clone and parcelled, but neither constructor sets it.
     */
    private int pickUpType;
    private int secKillFlag;

    private int productCombineType;

    // 默认一定是false
    private boolean needComboPanel;


    /**
     * Filled from the order item's combo entries through CylaRaComboRequestModel.from; clone
     * shares this same list rather than copying it.
     */
    private List<CylaRaComboRequestModel> comboItems;

    /**
     * The older web pages' fields of a bag item (count, image, stall and sale price): set when
     * they add a topic product, not part of the parcel.
     */
    private int buyCount;
    private String productImg;
    private String stallName;
    private long stallId;
    private double salePrice;

    /**
     * The older bag list's price and limit fields of an item (origin price, buy limits, promotion
     * count, tag names, sale type): not part of the parcel, filled from the cart line or product.
     * isOutOfPromoteNum4Sku has no source in the tree and stays 0.
     */
    private double originPrice;
    private int buyLimitMin;
    private int limitNum;
    private int promoteNum;
    private String tagName;
    private int discountLimitNum;
    private int isOutOfPromoteNum4Sku;
    private int productSaleType;

    /**
     * Used by clone; every field starts at its default of 0, false or null.
     */
    public CylaRaCacheItemModel() {

    }

    /**
     * Copies the order item's identity, tags, combo items, and price and limit fields, but takes
     * the shop id from the argument rather than from the item. A null order leaves every field at
     * its default, including shopId, which is assigned inside the null check.
     */
    public CylaRaCacheItemModel(long shopId, CylaRaItemBean order) {
        if (order != null) {
            this.setSkuValueName(order.getSkuValueName());
            this.setProductName(order.getProductName());
            this.setSkuId(order.getSkuId());
            this.setTagId(order.getTagIds());
            this.setProductId(order.getProductId());
            this.setShopId(shopId);
            this.setMenuId(order.getMenuId());
            this.setTagList(order.getTagItems());
            this.setSecKillFlag(order.getSecKillFlag());
            this.setProductCombineType(order.getProductCombineType());
            this.setComboItems(CylaRaComboRequestModel.from(order.getComboItems()));
            // The item's goods price becomes salePrice and its original goods price becomes
            // originPrice; neither value reaches the parcel.
            this.setSalePrice(order.getGoodsPrice());
            this.setOriginPrice(order.getOrgGoodsPrice());
            this.setBuyLimitMin(order.getBuyLimitMin());
            this.setLimitNum(order.getLimitNum());
            this.setPromoteNum(order.getPromoteNum());
            this.setTagName(order.getTagName());
            this.setDiscountLimitNum(order.getDiscountLimitNum());
            this.setProductSaleType(order.getProductSaleType());
        }
    }


    /**
     * A bag entry for a line of the older cart list: the product, SKU, tags and shop of that line,
     * its unit prices, limits, promotion count, tag names and sale type (the line holds no minimum
     * buy count). A null item leaves every field at its default.
     */
    public CylaRaCacheItemModel(ShopCarItems item) {
        // Unlike the order constructor, this one takes the shop id from the line itself, and it
        // leaves menuId, tagList, secKillFlag, productCombineType and comboItems unset.
        if (item != null) {
            this.setSkuValueName(item.getSkuName());
            this.setProductName(item.getProductName());
            this.setSkuId(item.getSkuId());
            this.setTagId(item.getTagIds());
            this.setProductId(item.getProductId());
            this.setShopId(item.getShopId());
            this.setSalePrice(item.getGoodsPrice());
            this.setOriginPrice(item.getOrgGoodsPrice());
            this.setLimitNum(item.getLimitNum());
            this.setPromoteNum(item.getPromoteNum());
            this.setTagName(item.getTagName());
            this.setDiscountLimitNum(item.getDiscountLimitNum());
            this.setProductSaleType(item.getProductSaleType());
        }
    }

    /**
     * Copies from the argument, not from this instance, so the receiver only serves as the call
     * target: a.clone(b) returns a copy of b. The lists tagId, tagList and comboItems are shared
     * by reference, so changing the contents of one copy's list changes the other's. id, addTime,
     * buyCount, productImg, stallName, stallId and isOutOfPromoteNum4Sku are not copied and stay
     * at their defaults in the result.
     */
    public CylaRaCacheItemModel clone(@NonNull CylaRaCacheItemModel itemModel) {
        CylaRaCacheItemModel copy = new CylaRaCacheItemModel();

        copy.setSkuValueName(itemModel.getSkuValueName());
        copy.setProductName(itemModel.getProductName());
        copy.setSkuId(itemModel.getSkuId());
        copy.setTagId(itemModel.getTagId());
        copy.setProductId(itemModel.getProductId());
        copy.setShopId(itemModel.getShopId());
        copy.setMenuId(itemModel.getMenuId());
        copy.setTagList(itemModel.getTagList());
        copy.setPickUpType(itemModel.getPickUpType());
        copy.setSecKillFlag(itemModel.getSecKillFlag());
        copy.setProductCombineType(itemModel.getProductCombineType());
        copy.setComboItems(itemModel.getComboItems());
        copy.setNeedComboPanel(itemModel.isNeedComboPanel());
        copy.setSalePrice(itemModel.getSalePrice());
        copy.setOriginPrice(itemModel.getOriginPrice());
        copy.setBuyLimitMin(itemModel.getBuyLimitMin());
        copy.setLimitNum(itemModel.getLimitNum());
        copy.setPromoteNum(itemModel.getPromoteNum());
        copy.setTagName(itemModel.getTagName());
        copy.setDiscountLimitNum(itemModel.getDiscountLimitNum());
        copy.setProductSaleType(itemModel.getProductSaleType());
        return copy;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field, because Parcel values carry no names. Inserting or moving one line on only one
        // side shifts every later value.
        dest.writeLong(this.id);
        dest.writeLong(this.shopId);
        dest.writeLong(this.skuId);
        // writeStringList and writeTypedList record a null list as null, so the read side's
        // createStringArrayList and createTypedArrayList give back null rather than an empty list.
        dest.writeStringList(this.tagId);
        dest.writeString(this.skuValueName);
        dest.writeLong(this.productId);
        dest.writeString(this.productName);
        dest.writeLong(this.addTime);
        dest.writeInt(this.menuId);
        dest.writeTypedList(this.tagList);
        dest.writeInt(this.pickUpType);
        dest.writeInt(this.secKillFlag);
        dest.writeInt(this.productCombineType);
        dest.writeTypedList(this.comboItems);
        // The boolean is stored as one byte, 1 for true and 0 for false, and any non-zero byte is
        // read back as true.
        dest.writeByte(this.needComboPanel ? (byte) 1 : (byte) 0);
    }


    /**
     * Reads the fields in the same order writeToParcel wrote them. Every field outside that
     * sequence, such as the prices, limits, buyCount and tagName, keeps its default after
     * unparcelling.
     */
    protected CylaRaCacheItemModel(Parcel in) {
        this.id = in.readLong();
        this.shopId = in.readLong();
        this.skuId = in.readLong();
        this.tagId = in.createStringArrayList();
        this.skuValueName = in.readString();
        this.productId = in.readLong();
        this.productName = in.readString();
        this.addTime = in.readLong();
        this.menuId = in.readInt();
        // A typed list needs the element type's CREATOR to rebuild each entry.
        this.tagList = in.createTypedArrayList(CylaRaItemTagBean.CREATOR);
        this.pickUpType = in.readInt();
        this.secKillFlag = in.readInt();
        this.productCombineType = in.readInt();
        this.comboItems = in.createTypedArrayList(CylaRaComboRequestModel.CREATOR);
        this.needComboPanel = in.readByte() != 0;
    }

    /**
     * Used by the platform to rebuild entries from a parcel and to create arrays of them.
     */
    public static final Parcelable.Creator<CylaRaCacheItemModel> CREATOR = new Parcelable.Creator<CylaRaCacheItemModel>() {
        @Override
        public CylaRaCacheItemModel createFromParcel(Parcel source) {
            return new CylaRaCacheItemModel(source);
        }

        @Override
        public CylaRaCacheItemModel[] newArray(int size) {
            return new CylaRaCacheItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getShopId() {
        return this.shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getSkuId() {
        return this.skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public List<String> getTagId() {
        return this.tagId;
    }

    public void setTagId(List<String> tagId) {
        this.tagId = tagId;
    }

    public String getSkuValueName() {
        return this.skuValueName;
    }

    public void setSkuValueName(String skuValueName) {
        this.skuValueName = skuValueName;
    }

    public long getProductId() {
        return this.productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getAddTime() {
        return this.addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getMenuId() {
        return this.menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public List<CylaRaItemTagBean> getTagList() {
        return this.tagList;
    }

    public void setTagList(List<CylaRaItemTagBean> tagList) {
        this.tagList = tagList;
    }

    public int getPickUpType() {
        return this.pickUpType;
    }

    public void setPickUpType(int pickUpType) {
        this.pickUpType = pickUpType;
    }

    public int getSecKillFlag() {
        return this.secKillFlag;
    }

    public void setSecKillFlag(int secKillFlag) {
        this.secKillFlag = secKillFlag;
    }

    public int getProductCombineType() {
        return this.productCombineType;
    }

    public void setProductCombineType(int productCombineType) {
        this.productCombineType = productCombineType;
    }

    public List<CylaRaComboRequestModel> getComboItems() {
        return this.comboItems;
    }

    public void setComboItems(List<CylaRaComboRequestModel> comboItems) {
        this.comboItems = comboItems;
    }

    public boolean isNeedComboPanel() {
        return this.needComboPanel;
    }

    public void setNeedComboPanel(boolean needComboPanel) {
        this.needComboPanel = needComboPanel;
    }

    /**
     * Not copied by clone and not parcelled, so a cloned or unparcelled entry reports a buy count
     * of 0.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStallId(long stallId) {
        this.stallId = stallId;
    }

    /**
     * Set by both constructors and by clone, but not parcelled.
     */
    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public String getProductImg() {
        return productImg;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public int getBuyLimitMin() {
        return buyLimitMin;
    }

    /**
     * Only the order constructor and clone fill this field.
     */
    public void setBuyLimitMin(int buyLimitMin) {
        this.buyLimitMin = buyLimitMin;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getPromoteNum() {
        return promoteNum;
    }

    public void setPromoteNum(int promoteNum) {
        this.promoteNum = promoteNum;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getDiscountLimitNum() {
        return discountLimitNum;
    }

    public void setDiscountLimitNum(int discountLimitNum) {
        this.discountLimitNum = discountLimitNum;
    }

    /**
     * clone does not copy this field either, so a clone reports 0 here even when the source's
     * value was set through the setter.
     */
    public int getIsOutOfPromoteNum4Sku() {
        return isOutOfPromoteNum4Sku;
    }

    public void setIsOutOfPromoteNum4Sku(int isOutOfPromoteNum4Sku) {
        this.isOutOfPromoteNum4Sku = isOutOfPromoteNum4Sku;
    }

    public int getProductSaleType() {
        return productSaleType;
    }

    public void setProductSaleType(int productSaleType) {
        this.productSaleType = productSaleType;
    }
}
