/*
 * Groups a product's SKU options: the SKU specs, the tag groups and the valid SKU combinations
 * with their prices, plus a default SKU id. The only logic is getSkuInfoById, a linear search of
 * validCombination by productSkuId.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.ArrayList;

public class SKUModel extends BaseModel {
    /**
     * sku : []
     * tagModels : [{"tagGroupName":"","tagValues":[{"productTagId":0,"productTagName":"","tagPrice":0,"tagPriceStr":""}]}]
     * validCombination : [{"price":0,"productSkuId":0,"skuPrice":""}]
     * defaultSkuId : 0
     */
    private ArrayList<Sku> sku;
    private ArrayList<TagModels> tagModels;
    private ArrayList<ValidCombination> validCombination;
    /**
     * Boxed, so it reads null when not supplied rather than 0.
     */
    private Integer defaultSkuId;

    public Integer getDefaultSkuId() {
        return defaultSkuId;
    }

    public void setDefaultSkuId(Integer defaultSkuId) {
        this.defaultSkuId = defaultSkuId;
    }

    public ArrayList<Sku> getSku() {
        return sku;
    }

    /**
     * 根据skuid 获取sku信息
     *
     * @param skuId
     * @return
     */
    public ValidCombination getSkuInfoById(Integer skuId) {
        // Returns the first combination whose productSkuId equals skuId. It returns null when the
        // list is null, empty or has no match; for example, ids [3, 7] with skuId 7 return the
        // second entry.
        ArrayList<ValidCombination> validCombination = getValidCombination();
        if (validCombination != null) {
            for (ValidCombination combination : validCombination) {
                // skuId is unboxed for this int comparison, so a null skuId throws
                // NullPointerException once the list has an entry.
                if (combination.getProductSkuId() == skuId) {
                    return combination;
                }
            }
        }
        return null;
    }

    public void setSku(ArrayList<Sku> sku) {
        this.sku = sku;
    }

    public ArrayList<TagModels> getTagModels() {
        return tagModels;
    }

    public void setTagModels(ArrayList<TagModels> tagModels) {
        this.tagModels = tagModels;
    }

    public ArrayList<ValidCombination> getValidCombination() {
        return validCombination;
    }

    public void setValidCombination(ArrayList<ValidCombination> validCombination) {
        this.validCombination = validCombination;
    }

}
