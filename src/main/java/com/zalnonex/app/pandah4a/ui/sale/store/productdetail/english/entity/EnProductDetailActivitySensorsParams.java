/*
 * Collects the attribute values of one product-detail analytics event in a plain mutable object.
 * Each setter stores its value unchanged and returns the same instance, so a caller can build the
 * whole record in one chain, for example new
 * EnProductDetailActivitySensorsParams().setMerchantId(12).setProductId(34).setAddNum(2). Nothing
 * is validated or derived here. Fields that are never set keep Java defaults, so strings read as
 * null, numbers as 0 and isDiscount as false.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.entity;

/**
 * user case：商品详情页的神策参数
 */
public class EnProductDetailActivitySensorsParams {
    // 来源
    private String sourcePage;
    /**
     * Numeric ids are stored as long, and a record built without setMerchantId or setProductId
     * reports 0 for them.
     */
    private long merchantId;
    private long productId;
    private String productName;
    // 原始价格
    private double productOrgPrice;
    // 售卖价格
    private double productSalePrice;
    /**
     * Read through isDiscount() and written through setDiscount(), so the field name and the
     * accessor names differ.
     */
    private boolean isDiscount;
    private int limitNum;
    private int minReq;
    // 商品描述长度
    private int productDescLength;
    // sku数量
    private int skuNum;
    // extra数量
    private int extraGroup;
    /**
     * Like the other counts, this value is kept exactly as set, with no range check, so negative
     * values pass through.
     */
    private int extraGroupLimit;
    // extra总量
    private int extraLimit;
    // 加购数量
    private int addNum;
    // 加购、更新商品
    private String addStatus;
    private int extraAdd;

    /**
     * Getters only return stored fields, and a string getter returns null until its setter runs.
     */
    public String getSourcePage() {
        return sourcePage;
    }

    public EnProductDetailActivitySensorsParams setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
        return this;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public EnProductDetailActivitySensorsParams setMerchantId(long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public long getProductId() {
        return productId;
    }

    public EnProductDetailActivitySensorsParams setProductId(long productId) {
        this.productId = productId;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public EnProductDetailActivitySensorsParams setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public double getProductOrgPrice() {
        return productOrgPrice;
    }

    /**
     * The price is kept as a double with no rounding, so a value such as 12.5 comes back from
     * getProductOrgPrice as passed in.
     */
    public EnProductDetailActivitySensorsParams setProductOrgPrice(double productOrgPrice) {
        this.productOrgPrice = productOrgPrice;
        return this;
    }

    public double getProductSalePrice() {
        return productSalePrice;
    }

    public EnProductDetailActivitySensorsParams setProductSalePrice(double productSalePrice) {
        this.productSalePrice = productSalePrice;
        return this;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    /**
     * Assigns without this. because the parameter name differs from the field, and it returns this
     * like every other setter.
     */
    public EnProductDetailActivitySensorsParams setDiscount(boolean discount) {
        isDiscount = discount;
        return this;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public EnProductDetailActivitySensorsParams setLimitNum(int limitNum) {
        this.limitNum = limitNum;
        return this;
    }

    public int getMinReq() {
        return minReq;
    }

    public EnProductDetailActivitySensorsParams setMinReq(int minReq) {
        this.minReq = minReq;
        return this;
    }

    public int getProductDescLength() {
        return productDescLength;
    }

    public EnProductDetailActivitySensorsParams setProductDescLength(int productDescLength) {
        this.productDescLength = productDescLength;
        return this;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public EnProductDetailActivitySensorsParams setSkuNum(int skuNum) {
        this.skuNum = skuNum;
        return this;
    }

    public int getExtraGroup() {
        return extraGroup;
    }

    public EnProductDetailActivitySensorsParams setExtraGroup(int extraGroup) {
        this.extraGroup = extraGroup;
        return this;
    }

    public int getExtraGroupLimit() {
        return extraGroupLimit;
    }

    public EnProductDetailActivitySensorsParams setExtraGroupLimit(int extraGroupLimit) {
        this.extraGroupLimit = extraGroupLimit;
        return this;
    }

    public int getExtraLimit() {
        return extraLimit;
    }

    public EnProductDetailActivitySensorsParams setExtraLimit(int extraLimit) {
        this.extraLimit = extraLimit;
        return this;
    }

    public int getAddNum() {
        return addNum;
    }

    public EnProductDetailActivitySensorsParams setAddNum(int addNum) {
        this.addNum = addNum;
        return this;
    }

    public String getAddStatus() {
        return addStatus;
    }

    /**
     * Accepts any string. The two labels in EnProductDetailConst are the add and update values,
     * but nothing here restricts addStatus to them.
     */
    public EnProductDetailActivitySensorsParams setAddStatus(String addStatus) {
        this.addStatus = addStatus;
        return this;
    }

    public int getExtraAdd() {
        return extraAdd;
    }

    public EnProductDetailActivitySensorsParams setExtraAdd(int extraAdd) {
        this.extraAdd = extraAdd;
        return this;
    }
}
