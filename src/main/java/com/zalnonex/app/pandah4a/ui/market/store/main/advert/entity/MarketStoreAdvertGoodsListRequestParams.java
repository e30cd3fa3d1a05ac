/*
 * Body of the supermarket ad-scene goods page request: the scene, the store and the page.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity;

public class MarketStoreAdvertGoodsListRequestParams {

    private long sceneId;
    private long shopId;
    private int pageSize;
    private int pageNo;

    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
