/*
 * One allowed SKU with its productSkuId, an int price and a price string; SKUModel.getSkuInfoById
 * finds an entry by productSkuId.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

public class ValidCombination {
    /**
     * price : 0
     * productSkuId : 0
     * skuPrice :
     */

    private int price;
    /**
     * Primitive int, so an entry with no id set reads 0 and would match a lookup for skuId 0.
     */
    private int productSkuId;
    private String skuPrice;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(int productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }
}
