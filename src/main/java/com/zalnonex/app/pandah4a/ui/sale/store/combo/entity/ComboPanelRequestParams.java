/*
 * Holds the query for loading a combo's option panel: product id, delivery type, member pricing
 * state, entry source and the items already chosen. It is a plain mutable holder with no
 * validation and no Parcelable support.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity;

import java.util.List;

public class ComboPanelRequestParams {

    private String productId;
    private int deliveryType;
    private int memberCombinedState;
    private int source;
    private List<ComboItemInputBean> comboItems;

    public ComboPanelRequestParams() {
        // 默认构造函数
    }

    /**
     * Only sets product and delivery type; memberCombinedState and source stay 0 and comboItems
     * stays null until their setters are called.
     */
    public ComboPanelRequestParams(String productId, int deliveryType) {
        // 便捷构造函数
        this.productId = productId;
        this.deliveryType = deliveryType;
    }

    /**
     * May return null, since no constructor or setter supplies a default list.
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

    public int getSource() {
        return this.source;
    }

    /**
     * The list is kept by reference, so later changes made by the caller show up in this request.
     */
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

    public void setSource(int source) {
        this.source = source;
    }
}
