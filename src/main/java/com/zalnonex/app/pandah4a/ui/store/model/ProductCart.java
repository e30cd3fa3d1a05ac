/*
 * Holds one cart line: a product, a SKU, a buy count and the chosen tag ids, as plain get/set
 * fields with no checks.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

import java.util.List;

public class ProductCart {

    /**
     * These ids are boxed Long, so they stay null until set, unlike the primitive ids in
     * ProductOverDue.
     */
    private Long productId;
    private Long skuId;
    private int buyCount;
    private List<Long> tagId;

    public int getBuyCount() {
        return buyCount;
    }

    public Long getProductId() {
        return productId;
    }


    public Long getSkuId() {
        return skuId;
    }

    public List<Long> getTagId() {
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

    public void setTagId(List<Long> tagId) {
        this.tagId = tagId;
    }

}
