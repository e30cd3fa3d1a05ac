/*
 * Plain data holder for one product entry. It carries product and SKU ids, display strings,
 * several price figures and int status flags. Every value is stored and returned as set. Nothing
 * checks that the prices, discount rate and stock figures agree with one another, so any such rule
 * belongs to whoever fills or reads the object.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

public class RecomProduct extends BaseModel {
    private String currency;
    private double discountRate;
    /**
     * distance is kept as a String, not a number, so sorting or comparing by it needs parsing
     * first.
     */
    private String distance;
    /**
     * id and skuId are separate longs, and neither is derived from the other.
     */
    private long id;
    /**
     * img and pcImg are two separate image strings, and setting one leaves the other unchanged.
     */
    private String img;
    /**
     * isLimit, isSpecial, label and status are ints that default to 0. The class puts no limit on
     * their values.
     */
    private int isLimit;
    private int isSpecial;
    private int label;
    private String name;
    /**
     * orgItemPrice and orgProductPrice sit beside price and discountRate. No method here works out
     * one from the others, so a caller that changes price must update the rest itself.
     */
    private double orgItemPrice;
    private double orgProductPrice;
    private double packingCharges;
    private String pcImg;
    private double price;
    /**
     * An int count that defaults to 0 when missing from the data.
     */
    private int promoteStockNum;
    private long shopId;
    private long skuId;
    private String skuName;
    private int status;
    /**
     * The single tagId and the tagIds list are held independently. Setting one does not fill or
     * clear the other.
     */
    private String tagId;
    /**
     * The getter returns the stored list as is, which may be null.
     */
    private List<String> tagIds;
    private String tagName;

    public String getCurrency() {
        return currency;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public String getDistance() {
        return distance;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public int getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public double getOrgItemPrice() {
        return orgItemPrice;
    }

    public double getOrgProductPrice() {
        return orgProductPrice;
    }

    public double getPackingCharges() {
        return packingCharges;
    }

    public String getPcImg() {
        return pcImg;
    }

    public double getPrice() {
        return price;
    }

    public int getPromoteStockNum() {
        return promoteStockNum;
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

    public int getStatus() {
        return status;
    }

    public String getTagId() {
        return tagId;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public String getTagName() {
        return tagName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgItemPrice(double orgItemPrice) {
        this.orgItemPrice = orgItemPrice;
    }

    public void setOrgProductPrice(double orgProductPrice) {
        this.orgProductPrice = orgProductPrice;
    }

    public void setPackingCharges(double packingCharges) {
        this.packingCharges = packingCharges;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromoteStockNum(int promoteStockNum) {
        this.promoteStockNum = promoteStockNum;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
