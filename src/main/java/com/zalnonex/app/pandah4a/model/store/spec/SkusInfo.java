/*
 * Holds the price, stock, tags, image, rebate and tax details of one SKU. The SpecList constructor
 * fills only the SKU id and price, sets the stock count to 99 so isCountNull reports false, and
 * leaves every other field at its default. Spec.getSkuCountNull uses isCountNull to collect the
 * SKU ids that have no stock.
 */
package com.zalnonex.app.pandah4a.model.store.spec;

import com.zalnonex.app.pandah4a.model.store.serverspec.SpecList;

import java.util.List;

public class SkusInfo {
    private long skuId;
    private String price;
    /**
     * Kept beside the string price and set only through setPriceInt; nothing here derives one
     * value from the other.
     */
    private int priceInt;
    /** 当前产品的库存数量 */
    private int count;
    /** 标签属于 */
    private List<Long> taglist;
    private String skuImg;
    private String subTitle;
    private int rebateRatio;
    private double rebateAmount;
    private double taxAmount;
    private int goodsImgId;

    public SkusInfo() {
    }

    /**
     * Needs a non-null SpecList. taglist stays null, so a ShopcarItem built from this SkusInfo
     * gets a null tagId.
     */
    public SkusInfo(SpecList specValue) {
        setSkuId(specValue.getProductSkuId());
        setPrice(specValue.getProductSkuPrice());
        setCount(99);
    }

    public int getCount() {
        return count;
    }

    public int getGoodsImgId() {
        return goodsImgId;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceInt() {
        return priceInt;
    }

    public double getRebateAmount() {
        return rebateAmount;
    }

    public int getRebateRatio() {
        return rebateRatio;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<Long> getTaglist() {
        return taglist;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    /**
     * Zero or negative stock counts as none, so a count of 0 or -3 returns true and a count of 1
     * returns false.
     */
    public boolean isCountNull() {
        return getCount() <= 0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoodsImgId(int goodsImgId) {
        this.goodsImgId = goodsImgId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceInt(int priceInt) {
        this.priceInt = priceInt;
    }

    public void setRebateAmount(double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public void setRebateRatio(int rebateRatio) {
        this.rebateRatio = rebateRatio;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaglist(List<Long> taglist) {
        this.taglist = taglist;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }
}
