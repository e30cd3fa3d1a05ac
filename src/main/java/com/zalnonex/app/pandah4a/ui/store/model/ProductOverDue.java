/*
 * Identifies a product entry by product id, SKU id and tag ids. The ids are primitive and read 0
 * until set, and the tag list stays null until assigned.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.List;

public class ProductOverDue extends BaseModel {

    private long productId;
    private long skuId;
    private List<Long> tagId;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public List<Long> getTagId() {
        return tagId;
    }

    public void setTagId(List<Long> tagId) {
        this.tagId = tagId;
    }
}
