package com.zalnonex.app.pandah4a.ui.other.entity;

/**
 * Query of the popup ad request: the page asking (showEntry 0 home, 1 pay success), whether the
 * module ad may come along, the popup type asked for (5 is the sky red packet) and the paid order.
 */
public class PopupAdRequestParams {

    private int showModuleAd;
    private int showEntry;
    private int type;
    private String orderSn;

    public PopupAdRequestParams() {
    }

    public PopupAdRequestParams(int showEntry) {
        this.showEntry = showEntry;
    }

    public int getShowModuleAd() {
        return showModuleAd;
    }

    public void setShowModuleAd(int showModuleAd) {
        this.showModuleAd = showModuleAd;
    }

    public int getShowEntry() {
        return showEntry;
    }

    public void setShowEntry(int showEntry) {
        this.showEntry = showEntry;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
