package com.zalnonex.app.pandah4a.ui.other.im.main.entity.model;

import java.util.List;

/**
 * 聊天消息附带的订单信息: the order number and its product names, sent as JSON in the message's
 * "orderInfo" attribute.
 */
public class ChatOrderDetailsInfoModel {

    private String orderSn;

    private List<String> productNameList;

    public ChatOrderDetailsInfoModel() {
    }

    public ChatOrderDetailsInfoModel(String orderSn, List<String> productNameList) {
        this.orderSn = orderSn;
        this.productNameList = productNameList;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public List<String> getProductNameList() {
        return productNameList;
    }

    public void setProductNameList(List<String> productNameList) {
        this.productNameList = productNameList;
    }
}
