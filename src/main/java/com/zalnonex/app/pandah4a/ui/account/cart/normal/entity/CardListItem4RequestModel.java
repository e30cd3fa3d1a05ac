/*
 * Holds one cart line for a cart request: product id, SKU id, selected tag ids and quantity.
 * CartList4RequestModel groups these per shop, and ShoppingCarRequestParams carries those groups.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity;

import java.util.List;

public class CardListItem4RequestModel {

    private int itemCount;
    private long productId;
    private long skuId;
    private List<String> tagIds;

    /**
     * The argument order (product, tags, sku, count) differs from the field order; tagIds is
     * stored as the same list the caller passed.
     */
    public CardListItem4RequestModel(long productId, List<String> tagIds, long skuId, int itemCount) {
        this.productId = productId;
        this.tagIds = tagIds;
        this.skuId = skuId;
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public long getProductId() {
        return productId;
    }

    public long getSkuId() {
        return skuId;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }
}
