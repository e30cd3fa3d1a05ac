/*
 * Top-level holder for cart data. It has three lists: ins of CylaRaStoreContainerBean, outs of
 * Outs and fullSubs of FullSub. It also holds two strings. Each getter returns the stored value as
 * is, so a list that was never set comes back as null.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean;

import java.util.List;

public class ShopCarDataModel extends BaseModel {

    private List<FullSub> fullSubs;
    private List<CylaRaStoreContainerBean> ins;
    private List<Outs> outs;
    private String startSendMoneyStr;
    /**
     * The tax rate is a String, so any arithmetic on it needs parsing first.
     */
    private String taxRate;

    public List<FullSub> getFullSubs() {
        return fullSubs;
    }

    public List<CylaRaStoreContainerBean> getIns() {
        return ins;
    }

    public List<Outs> getOuts() {
        return outs;
    }

    public String getStartSendMoneyStr() {
        return startSendMoneyStr;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setFullSubs(List<FullSub> fullSubs) {
        this.fullSubs = fullSubs;
    }

    public void setIns(List<CylaRaStoreContainerBean> ins) {
        this.ins = ins;
    }

    public void setOuts(List<Outs> outs) {
        this.outs = outs;
    }

    public void setStartSendMoneyStr(String startSendMoneyStr) {
        this.startSendMoneyStr = startSendMoneyStr;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }
}
