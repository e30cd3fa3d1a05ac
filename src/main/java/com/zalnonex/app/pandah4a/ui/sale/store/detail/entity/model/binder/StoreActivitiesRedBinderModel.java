/*
 * Holds the red packets for one red-packet row in the store activities list, together with the
 * currency to format their prices. The constructor takes only the list to show. The full list is
 * supplied later through its setter, so it stays null until the host provides it, for example for
 * the "show all" action.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean;

import java.util.List;

/**
 * <p>
 *      门店详情，优惠红包展示
 */
public class StoreActivitiesRedBinderModel implements BaseItemBinderModel {

    private List<StoreRedPacketBean> showRedPacketBeanList;
    /**
     * Never set by the constructor; callers must check for null before use.
     */
    private List<StoreRedPacketBean> allRedPacketBeanList;
    /**
     * Kept with the lists so the binder can format prices without the adapter's currency.
     */
    private String currency;

    public StoreActivitiesRedBinderModel(List<StoreRedPacketBean> showRedPacketBeanList, String currency) {
        this.showRedPacketBeanList = showRedPacketBeanList;
        this.currency = currency;
    }

    public List<StoreRedPacketBean> getAllRedPacketBeanList() {
        return allRedPacketBeanList;
    }

    public String getCurrency() {
        return currency;
    }

    public List<StoreRedPacketBean> getShowRedPacketBeanList() {
        return showRedPacketBeanList;
    }

    public void setAllRedPacketBeanList(List<StoreRedPacketBean> allRedPacketBeanList) {
        this.allRedPacketBeanList = allRedPacketBeanList;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setShowRedPacketBeanList(List<StoreRedPacketBean> showRedPacketBeanList) {
        this.showRedPacketBeanList = showRedPacketBeanList;
    }
}
