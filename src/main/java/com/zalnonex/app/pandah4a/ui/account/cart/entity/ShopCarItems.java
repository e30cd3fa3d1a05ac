/*
 * Plain data holder for one cart line. It holds product and SKU ids, names and images, four
 * separate price doubles, limit and promotion counts, int flags, and a selection flag that starts
 * as true. No method computes or checks anything, and the getters return stored references, tagIds
 * included. productId, skuId, tagIds and itemCount also appear in ShopCarParam.CartList.Items,
 * where itemCount is a long instead of an int.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

public class ShopCarItems extends BaseModel {

    /**
     * A public constant with the value 1. No method of this class compares anything against it.
     */
    public static final int GOODS_TYPE_DISCOUNT = 1;

    /**
     * discountLimitNum, limitNum, promoteNum and promoteStockNum are int counts that default to 0.
     * Nothing here ties them to itemCount.
     */
    private int discountLimitNum;
    private double discountRate;
    /**
     * goodsPrice, itemPrice, orgGoodsPrice and orgItemPrice are stored independently, and none of
     * them is derived from itemCount or the others.
     */
    private double goodsPrice;
    private int isLimited;
    /**
     * isOffShelves and isSoldOut are int flags, not booleans, and default to 0.
     */
    private int isOffShelves;
    private int isSoldOut;
    private int isSpecial;
    /**
     * An int here. Copying it into ShopCarParam.CartList.Items.setItemCount widens it to long with
     * no loss. Going the other way needs a cast.
     */
    private int itemCount;
    private double itemPrice;
    private int limitNum;
    private double orgGoodsPrice;
    private double orgItemPrice;
    private double packingPrice;
    private long productId;
    private String productImg;
    private String productName;
    /**
     * productSaleType and promoteType are plain ints that default to 0, with no range checks.
     */
    private int productSaleType;
    private int promoteNum;
    private int promoteStockNum;
    private int promoteType;
    /**
     * 是否选中
     */
    private boolean isSelect = true;
    private long shopId;
    private long skuId;
    private String skuName;
    private List<String> tagIds;
    private String tagName;

    public int getDiscountLimitNum() {
        return discountLimitNum;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getIsLimited() {
        return isLimited;
    }

    public int getIsOffShelves() {
        return isOffShelves;
    }

    public int getIsSoldOut() {
        return isSoldOut;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public int getItemCount() {
        return itemCount;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public double getOrgGoodsPrice() {
        return orgGoodsPrice;
    }

    public double getOrgItemPrice() {
        return orgItemPrice;
    }

    public double getPackingPrice() {
        return packingPrice;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductSaleType() {
        return productSaleType;
    }

    public int getPromoteNum() {
        return promoteNum;
    }

    public int getPromoteStockNum() {
        return promoteStockNum;
    }

    public int getPromoteType() {
        return promoteType;
    }

    public long getShopId() {
        return shopId;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Unlike every other field, the selection flag starts as true, so a new item counts as
     * selected until setSelect(false) is called.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setDiscountLimitNum(int discountLimitNum) {
        this.discountLimitNum = discountLimitNum;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setIsLimited(int isLimited) {
        this.isLimited = isLimited;
    }

    public void setIsOffShelves(int isOffShelves) {
        this.isOffShelves = isOffShelves;
    }

    public void setIsSoldOut(int isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setOrgGoodsPrice(double orgGoodsPrice) {
        this.orgGoodsPrice = orgGoodsPrice;
    }

    public void setOrgItemPrice(double orgItemPrice) {
        this.orgItemPrice = orgItemPrice;
    }

    public void setPackingPrice(double packingPrice) {
        this.packingPrice = packingPrice;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSaleType(int productSaleType) {
        this.productSaleType = productSaleType;
    }

    public void setPromoteNum(int promoteNum) {
        this.promoteNum = promoteNum;
    }

    public void setPromoteStockNum(int promoteStockNum) {
        this.promoteStockNum = promoteStockNum;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
