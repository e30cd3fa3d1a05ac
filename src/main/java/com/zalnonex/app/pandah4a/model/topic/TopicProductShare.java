/*
 * Share message that pairs a type string and a shop id with a product payload already typed as
 * ProductData, so no cast or conversion is needed when reading it.
 */
package com.zalnonex.app.pandah4a.model.topic;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class TopicProductShare extends BaseModel {
    /**
     * Same shape as TopicStoreShare, but the payload is already typed as ProductData.
     */
    private ProductData data;
    private String shopId;
    private String type;

    public ProductData getData() {
        return data;
    }

    public String getShopId() {
        return shopId;
    }

    public String getType() {
        return type;
    }

    public void setData(ProductData data) {
        this.data = data;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(String type) {
        this.type = type;
    }

}
