/*
 * Describes one product SKU: its long id, a price kept as text, a map of spec-group entries and a
 * list of chosen spec values. Each SpecValue carries its own specGroupId. This class only stores
 * these parts and does no matching or price parsing.
 */
package com.zalnonex.app.pandah4a.model.store.serverspec;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.List;
import java.util.Map;

public class SpecList extends BaseModel {
    private long productSkuId;//商品规格ID
    private String productSkuPrice;//商品规格价格
    private Map<String, String> specGroup;//组级形式 key是规格ID 组合形式value规格组名称
    private List<SpecValue> specValue;//具体规格值

    public long getProductSkuId() {
        return productSkuId;
    }

    public String getProductSkuPrice() {
        return productSkuPrice;
    }

    public Map<String, String> getSpecGroup() {
        return specGroup;
    }

    public List<SpecValue> getSpecValue() {
        return specValue;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductSkuPrice(String productSkuPrice) {
        this.productSkuPrice = productSkuPrice;
    }

    public void setSpecGroup(Map<String, String> specGroup) {
        this.specGroup = specGroup;
    }

    public void setSpecValue(List<SpecValue> specValue) {
        this.specValue = specValue;
    }
}
