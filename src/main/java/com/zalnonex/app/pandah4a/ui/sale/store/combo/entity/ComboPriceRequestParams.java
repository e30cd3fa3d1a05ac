/*
 * Holds the inputs for the combo price inquiry: product id, delivery type, member price mode and
 * the list of chosen items. Unlike the panel request it has no entry source, and like it, it is a
 * plain mutable holder without validation.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity;

import java.util.List;

/**
 * @description 对接询价接口参数
 */
public class ComboPriceRequestParams {

    /**
     * 商品id
     */
    private String productId;
    /**
     * 配送方式
     */
    private int deliveryType;
    /**
     * 会员价模式
     */
    private int memberCombinedState;
    /**
     * 入参列表
     */
    private List<ComboItemInputBean> comboItems;

    public ComboPriceRequestParams() {
        // 默认构造函数
    }

    /**
     * memberCombinedState is not a parameter and stays 0 unless set; comboItems is stored as
     * given, by reference and possibly null.
     */
    public ComboPriceRequestParams(String productId, int deliveryType,
                                   List<ComboItemInputBean> comboItems) {
        // 构造函数
        this.productId = productId;
        this.deliveryType = deliveryType;
        this.comboItems = comboItems;
    }

    /**
     * Returns whatever list was passed in, which can be null or shared with the caller.
     */
    public List<ComboItemInputBean> getComboItems() {
        return this.comboItems;
    }

    public int getDeliveryType() {
        return this.deliveryType;
    }

    public int getMemberCombinedState() {
        return this.memberCombinedState;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setComboItems(List<ComboItemInputBean> comboItems) {
        this.comboItems = comboItems;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setMemberCombinedState(int memberCombinedState) {
        this.memberCombinedState = memberCombinedState;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

}
