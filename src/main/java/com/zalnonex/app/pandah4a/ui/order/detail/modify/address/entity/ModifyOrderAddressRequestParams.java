/*
 * Request object naming an order, its activity type, an activity number and a list of product ids.
 * All four are set in one constructor, and setters can change them later.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity;

import java.util.List;

public class ModifyOrderAddressRequestParams {
    /**
     * 活动sn
     */
    private String activitySn;
    /**
     * 订单类型
     */
    private String orderActivityType;
    /**
     * 订单编号
     */
    private String orderSn;
    /**
     * 商品id 列表
     */
    private List<Long> productIdList;


    /**
     * The argument order differs from the field order. Because three String parameters sit next to
     * each other, a swapped orderActivityType, orderSn or activitySn still compiles, so check the
     * order at each call.
     */
    public ModifyOrderAddressRequestParams(String orderActivityType, String orderSn, String activitySn, List<Long> productIdList) {
        this.orderActivityType = orderActivityType;
        this.orderSn = orderSn;
        this.activitySn = activitySn;
        // The list is stored by reference, not copied, so changes the caller makes to it
        // afterwards show in this object. A null list is kept as null.
        this.productIdList = productIdList;
    }

    /**
     * 获取activitySn
     *
     * @return activitySn
     */
    public String getActivitySn() {
        return activitySn;
    }

    /**
     * 获取orderActivityType
     *
     * @return orderActivityType
     */
    public String getOrderActivityType() {
        return orderActivityType;
    }

    /**
     * 获取orderSn
     *
     * @return orderSn
     */
    public String getOrderSn() {
        return orderSn;
    }

    /**
     * 获取productIdList
     *
     * @return productIdList
     */
    public List<Long> getProductIdList() {
        return productIdList;
    }

    /**
     * 设置activitySn
     *
     * @param activitySn
     */
    public void setActivitySn(String activitySn) {
        this.activitySn = activitySn;
    }

    /**
     * 设置orderActivityType
     *
     * @param orderActivityType
     */
    public void setOrderActivityType(String orderActivityType) {
        this.orderActivityType = orderActivityType;
    }

    /**
     * 设置orderSn
     *
     * @param orderSn
     */
    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * 设置productIdList
     *
     * @param productIdList
     */
    public void setProductIdList(List<Long> productIdList) {
        this.productIdList = productIdList;
    }

}
