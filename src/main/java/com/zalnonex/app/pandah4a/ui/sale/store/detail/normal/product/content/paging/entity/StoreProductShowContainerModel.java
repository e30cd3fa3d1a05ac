/*
 * Holds one page of display items for the store product list, with the page number shown, the
 * total page count and two flags, addShow and isPreShow. Every field is a plain value with a
 * getter and setter, so a new instance starts with a null list, zeros and false until a caller
 * fills it in.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.BaseStoreProductModel;

import java.util.List;

public class StoreProductShowContainerModel {

    //存放商品
    private List<BaseStoreProductModel> showModelList;

    //当前显示的页码
    private int pageNum;
    private boolean addShow;
    /**
     * totalPage sits beside pageNum so callers can compare them, but nothing here checks that
     * pageNum stays at or below totalPage.
     */
    private int totalPage;
    private boolean isPreShow;

    public List<BaseStoreProductModel> getShowModelList() {
        return showModelList;
    }

    public void setShowModelList(List<BaseStoreProductModel> showModelList) {
        this.showModelList = showModelList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public boolean isAddShow() {
        return addShow;
    }

    public void setAddShow(boolean addShow) {
        this.addShow = addShow;
    }

    public boolean isPreShow() {
        return isPreShow;
    }

    public void setPreShow(boolean preShow) {
        isPreShow = preShow;
    }
}
