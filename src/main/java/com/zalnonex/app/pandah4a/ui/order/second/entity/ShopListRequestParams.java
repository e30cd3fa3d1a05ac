package com.zalnonex.app.pandah4a.ui.order.second.entity;

import java.util.List;

/**
 * Query of the second-order (spell) store list: the order, the page, the page size and the chosen categories.
 */
public class ShopListRequestParams {

    private String orderSn;
    private int pageNo;
    private int pageSize;
    private List<Long> categoryIdList;

    public ShopListRequestParams(String orderSn, int pageNo, List<Long> categoryIdList) {
        this.orderSn = orderSn;
        this.pageNo = pageNo;
        this.categoryIdList = categoryIdList;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<Long> getCategoryIdList() {
        return categoryIdList;
    }

    public void setCategoryIdList(List<Long> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }
}
