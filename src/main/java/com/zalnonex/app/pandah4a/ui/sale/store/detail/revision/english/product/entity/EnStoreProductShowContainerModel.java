/*
 * A plain, non-Parcelable holder for one page of store product display data: the page number, the
 * total page count, two display flags and a list of display models. It only stores and returns
 * these values.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity;

import java.util.List;

public class EnStoreProductShowContainerModel {
    /**
     * 当前页数
     */
    private int pageNum;
    /**
     * 是否为前置请求
     */
    private boolean isPreShow;
    /**
     * A plain flag with no logic attached in this class; it defaults to false.
     */
    private boolean addShow;
    private int totalPage;
    /**
     * The list is typed as Object so that it can hold models of different classes side by side; it
     * stays null until setShowModelList is called.
     */
    private List<Object> showModelList;

    public int getPageNum() {
        return pageNum;
    }

    public List<Object> getShowModelList() {
        return showModelList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isAddShow() {
        return addShow;
    }

    public boolean isPreShow() {
        return isPreShow;
    }

    public void setAddShow(boolean addShow) {
        this.addShow = addShow;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPreShow(boolean preShow) {
        isPreShow = preShow;
    }

    public void setShowModelList(List<Object> showModelList) {
        this.showModelList = showModelList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
