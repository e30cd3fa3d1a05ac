package com.zalnonex.app.pandah4a.model.topic;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class TopicStoreShare extends BaseModel {
    /**
     * Untyped payload, so callers must cast or convert it. TopicProductShare is the variant with a
     * ProductData payload.
     */
    private Object data;
    private String shopId;
    private String type;

    public Object getData() {
        return data;
    }

    public String getShopId() {
        return shopId;
    }

    public String getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(String type) {
        this.type = type;
    }

}
