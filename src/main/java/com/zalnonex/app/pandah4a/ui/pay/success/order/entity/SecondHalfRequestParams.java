/*
 * Collects the values for a paged request: an order number, a shop id, a page number and size, and
 * a category id list. Every setter returns this, so a request can be built in one chain. Fields
 * that are never set stay 0 or null.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity;

public class SecondHalfRequestParams {

    private String orderSn;
    private long shopId;
    private int pageNo;
    private int pageSize;
    /**
     * Kept as one String rather than a collection, so the caller supplies the list already in text
     * form.
     */
    private String categoryIdList;

    public long getShopId() {
        return shopId;
    }

    public SecondHalfRequestParams setShopId(long shopId) {
        this.shopId = shopId;
        return this;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public SecondHalfRequestParams setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public int getPageNo() {
        return pageNo;
    }

    public SecondHalfRequestParams setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public SecondHalfRequestParams setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getCategoryIdList() {
        return categoryIdList;
    }

    public SecondHalfRequestParams setCategoryIdList(String categoryIdList) {
        this.categoryIdList = categoryIdList;
        return this;
    }

}
