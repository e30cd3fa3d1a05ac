/*
 * Holds one cart line: which product and SKU, the chosen tag ids and how many units. It is filled
 * either through the no-argument constructor and setters or through the all-fields constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.entity.model;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

public class ProductCart extends BaseModel {

    private Long productId;
    private Long skuId;
    private List<String> tagId;
    /**
     * A plain int, so an unset count reads as 0 rather than null; productId and skuId are boxed
     * and stay null until set.
     */
    private int buyCount;

    public ProductCart() {
    }

    public int getBuyCount() {
        return buyCount;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public List<String> getTagId() {
        return tagId;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setTagId(List<String> tagId) {
        this.tagId = tagId;
    }

    /**
     * Stores the given tagId list itself rather than a copy, so later changes to that list show
     * here.
     */
    public ProductCart(Long productId, Long skuId, List<String> tagId, int buyCount) {
        this.productId = productId;
        this.skuId = skuId;
        this.tagId = tagId;
        this.buyCount = buyCount;
    }
}
