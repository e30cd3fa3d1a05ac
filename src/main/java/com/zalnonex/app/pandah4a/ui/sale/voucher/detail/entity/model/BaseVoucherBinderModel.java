package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

/**
 * Common base of the voucher detail list rows. tabKey names the detail tab a row belongs to; the
 * binders put it in the row view's tag and the tab helper scrolls to the first row with the key.
 */
public class BaseVoucherBinderModel {

    private String tabKey;

    public String getTabKey() {
        return tabKey;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }
}
