/*
 * Carries the parameters for one product-page request: the menu as both a model and an id, and the
 * page number, all fixed by the constructor but changeable through setters. Three flags
 * (isClickMenu, isPreLoad, unNotifyLiveData) are not constructor arguments and stay false until
 * their setters are called, so callers must set them after construction.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel;

public class RequestProductParamsModel{
    private int pageNum;

    /**
     * These three flags default to false, so a request made through the constructor alone is
     * treated as not a click, not a preload and with unNotifyLiveData off.
     */
    private boolean isClickMenu;
    private boolean isPreLoad;
    private boolean unNotifyLiveData;


    /**
     * requestMenuModel and requestMenuId are stored separately, and nothing here keeps them in
     * step when one of them is changed by its setter.
     */
    private StoreMenuShowModel requestMenuModel;
    private int requestMenuId;

    /**
     * Arguments go in the order menu model, menu id, page number, and none of them is checked, so
     * a null model or a zero or negative page is stored as given.
     */
    public RequestProductParamsModel(StoreMenuShowModel requestMenuModel,int requestMenuId, int pageNum) {
        this.requestMenuModel = requestMenuModel;
        this.requestMenuId = requestMenuId;
        this.pageNum = pageNum;
    }

    public StoreMenuShowModel getRequestMenuModel() {
        return requestMenuModel;
    }

    public void setRequestMenuModel(StoreMenuShowModel requestMenuModel) {
        this.requestMenuModel = requestMenuModel;
    }

    public int getRequestMenuId() {
        return requestMenuId;
    }

    public void setRequestMenuId(int requestMenuId) {
        this.requestMenuId = requestMenuId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public boolean isClickMenu() {
        return isClickMenu;
    }

    public void setClickMenu(boolean clickMenu) {
        isClickMenu = clickMenu;
    }

    public boolean isPreLoad() {
        return isPreLoad;
    }

    public void setPreLoad(boolean preLoad) {
        isPreLoad = preLoad;
    }

    public boolean isUnNotifyLiveData() {
        return unNotifyLiveData;
    }

    public void setUnNotifyLiveData(boolean unNotifyLiveData) {
        this.unNotifyLiveData = unNotifyLiveData;
    }
}
