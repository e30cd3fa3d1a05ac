/*
 * Holds an order number and an index type as a plain mutable pair, with no Parcelable support and
 * no checks on either value.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.entity;

public class RequestProgressOrderParams {

    private String orderSn;
    /**
     * A boxed Integer, so unlike an int it can be null.
     */
    private Integer indexType;

    public RequestProgressOrderParams(String orderSn, Integer indexType) {
        this.orderSn = orderSn;
        this.indexType = indexType;
    }

    public Integer getIndexType() {
        return indexType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setIndexType(Integer indexType) {
        this.indexType = indexType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
