package com.zalnonex.app.pandah4a.ui.account.cart.entity;

import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;

import java.util.List;

/**
 * The locally cached bag items of one store: the store id and its items, grouped by
 * CylaRaCache.getAllStoreBags so the cart can be requested store by store.
 */
public class CylaRa4StoreModel {

    private long shopId;

    private List<CylaRaCacheItemModel> bagCacheItemModelList;

    public CylaRa4StoreModel(long shopId) {
        this.shopId = shopId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public List<CylaRaCacheItemModel> getBagCacheItemModelList() {
        return bagCacheItemModelList;
    }

    public void setBagCacheItemModelList(List<CylaRaCacheItemModel> bagCacheItemModelList) {
        this.bagCacheItemModelList = bagCacheItemModelList;
    }
}
